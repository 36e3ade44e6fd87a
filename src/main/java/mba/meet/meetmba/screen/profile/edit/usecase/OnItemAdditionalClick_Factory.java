/*
 * Supplies OnItemAdditionalClick objects with no dependencies: get() and newInstance() both call
 * the no-argument constructor, so every call returns a new object.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class OnItemAdditionalClick_Factory implements Factory<OnItemAdditionalClick> {
  @Override
  public OnItemAdditionalClick get() {
    return newInstance();
  }

  /**
   * Always returns the one shared factory from the holder below, because a factory with no state
   * needs only one copy.
   */
  public static OnItemAdditionalClick_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnItemAdditionalClick newInstance() {
    return new OnItemAdditionalClick();
  }

  private static final class InstanceHolder {
    private static final OnItemAdditionalClick_Factory INSTANCE = new OnItemAdditionalClick_Factory();
  }
}
