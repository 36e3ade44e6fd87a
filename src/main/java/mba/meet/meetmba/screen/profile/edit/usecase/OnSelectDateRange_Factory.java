/*
 * Builds OnSelectDateRange objects that need no arguments, creating a new one on every get().
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class OnSelectDateRange_Factory implements Factory<OnSelectDateRange> {
  @Override
  public OnSelectDateRange get() {
    return newInstance();
  }

  public static OnSelectDateRange_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnSelectDateRange newInstance() {
    return new OnSelectDateRange();
  }

  /**
   * Holding INSTANCE in a nested class defers creating the factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final OnSelectDateRange_Factory INSTANCE = new OnSelectDateRange_Factory();
  }
}
