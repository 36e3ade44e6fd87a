/*
 * Dagger factory for SendHuddleReport: create returns a single shared factory, and each get call
 * makes a fresh SendHuddleReport.
 */
package mba.meet.meetmba.utils;

import dagger.internal.Factory;

public final class SendHuddleReport_Factory implements Factory<SendHuddleReport> {
  @Override
  public SendHuddleReport get() {
    return newInstance();
  }

  public static SendHuddleReport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendHuddleReport newInstance() {
    return new SendHuddleReport();
  }

  /**
   * Holds the one factory, created on first access.
   */
  private static final class InstanceHolder {
    private static final SendHuddleReport_Factory INSTANCE = new SendHuddleReport_Factory();
  }
}
