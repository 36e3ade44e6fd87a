/*
 * Factory for OnSelectDate, which has a no-argument constructor; get() never reuses an earlier
 * object.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class OnSelectDate_Factory implements Factory<OnSelectDate> {
  @Override
  public OnSelectDate get() {
    return newInstance();
  }

  /**
   * Returns the single lazily created factory shared by all callers.
   */
  public static OnSelectDate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnSelectDate newInstance() {
    return new OnSelectDate();
  }

  private static final class InstanceHolder {
    private static final OnSelectDate_Factory INSTANCE = new OnSelectDate_Factory();
  }
}
