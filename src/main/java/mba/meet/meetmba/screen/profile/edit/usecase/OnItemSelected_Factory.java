/*
 * Produces OnItemSelected objects, which take no constructor arguments.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class OnItemSelected_Factory implements Factory<OnItemSelected> {
  @Override
  public OnItemSelected get() {
    return newInstance();
  }

  /**
   * Repeated calls return the identical factory object held in InstanceHolder, not new factories.
   */
  public static OnItemSelected_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnItemSelected newInstance() {
    return new OnItemSelected();
  }

  private static final class InstanceHolder {
    private static final OnItemSelected_Factory INSTANCE = new OnItemSelected_Factory();
  }
}
