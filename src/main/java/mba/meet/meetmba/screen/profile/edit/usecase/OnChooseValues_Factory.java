/*
 * Supplies OnChooseValues objects, which need no dependencies, so the factory holds no state.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class OnChooseValues_Factory implements Factory<OnChooseValues> {
  @Override
  public OnChooseValues get() {
    return newInstance();
  }

  public static OnChooseValues_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnChooseValues newInstance() {
    return new OnChooseValues();
  }

  /**
   * The nested holder is initialized on first use of create(), once per class loading, so all
   * callers share one factory.
   */
  private static final class InstanceHolder {
    private static final OnChooseValues_Factory INSTANCE = new OnChooseValues_Factory();
  }
}
