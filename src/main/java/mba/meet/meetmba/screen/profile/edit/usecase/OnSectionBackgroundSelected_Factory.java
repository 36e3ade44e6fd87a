/*
 * Produces OnSectionBackgroundSelected objects without dependencies; the factory has no fields, so
 * one instance is enough.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class OnSectionBackgroundSelected_Factory implements Factory<OnSectionBackgroundSelected> {
  @Override
  public OnSectionBackgroundSelected get() {
    // Delegates to newInstance, so the provider path and direct construction always build the
    // object the same way.
    return newInstance();
  }

  public static OnSectionBackgroundSelected_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnSectionBackgroundSelected newInstance() {
    return new OnSectionBackgroundSelected();
  }

  private static final class InstanceHolder {
    private static final OnSectionBackgroundSelected_Factory INSTANCE = new OnSectionBackgroundSelected_Factory();
  }
}
