/*
 * Provides SendUserReport objects through Dagger, building a new one on each get, while the
 * factory itself is a lazily created singleton.
 */
package mba.meet.meetmba.utils;

import dagger.internal.Factory;

public final class SendUserReport_Factory implements Factory<SendUserReport> {
  @Override
  public SendUserReport get() {
    return newInstance();
  }

  public static SendUserReport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendUserReport newInstance() {
    return new SendUserReport();
  }

  private static final class InstanceHolder {
    private static final SendUserReport_Factory INSTANCE = new SendUserReport_Factory();
  }
}
