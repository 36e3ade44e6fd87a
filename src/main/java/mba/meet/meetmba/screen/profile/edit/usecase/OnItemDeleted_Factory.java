/*
 * Produces a new OnItemDeleted on each get(), with no inputs; create() hands out a single shared
 * factory that is made lazily.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class OnItemDeleted_Factory implements Factory<OnItemDeleted> {
  @Override
  public OnItemDeleted get() {
    return newInstance();
  }

  public static OnItemDeleted_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnItemDeleted newInstance() {
    return new OnItemDeleted();
  }

  private static final class InstanceHolder {
    private static final OnItemDeleted_Factory INSTANCE = new OnItemDeleted_Factory();
  }
}
