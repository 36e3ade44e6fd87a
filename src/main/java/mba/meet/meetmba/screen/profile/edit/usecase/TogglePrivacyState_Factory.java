/*
 * Supplies TogglePrivacyState objects, which depend on nothing, so the factory has no fields and
 * get() just calls the constructor.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class TogglePrivacyState_Factory implements Factory<TogglePrivacyState> {
  @Override
  public TogglePrivacyState get() {
    return newInstance();
  }

  /**
   * Shares one factory instance, whose creation is deferred to the first call through the holder
   * class.
   */
  public static TogglePrivacyState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TogglePrivacyState newInstance() {
    return new TogglePrivacyState();
  }

  private static final class InstanceHolder {
    private static final TogglePrivacyState_Factory INSTANCE = new TogglePrivacyState_Factory();
  }
}
