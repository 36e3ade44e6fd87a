/*
 * Supplies SendHuddleMessageReport objects to Dagger: get builds a new one each time with the
 * no-argument constructor, while create always returns one shared factory.
 */
package mba.meet.meetmba.utils;

import dagger.internal.Factory;

public final class SendHuddleMessageReport_Factory implements Factory<SendHuddleMessageReport> {
  @Override
  public SendHuddleMessageReport get() {
    return newInstance();
  }

  public static SendHuddleMessageReport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendHuddleMessageReport newInstance() {
    return new SendHuddleMessageReport();
  }

  /**
   * Holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SendHuddleMessageReport_Factory INSTANCE = new SendHuddleMessageReport_Factory();
  }
}
