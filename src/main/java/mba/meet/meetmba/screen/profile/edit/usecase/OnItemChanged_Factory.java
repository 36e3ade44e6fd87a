/*
 * Stateless factory for OnItemChanged; each get() returns a fresh object built with no arguments.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

public final class OnItemChanged_Factory implements Factory<OnItemChanged> {
  @Override
  public OnItemChanged get() {
    return newInstance();
  }

  public static OnItemChanged_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnItemChanged newInstance() {
    return new OnItemChanged();
  }

  /**
   * The JVM initializes this class only when create() first reads INSTANCE, which makes the shared
   * factory lazy.
   */
  private static final class InstanceHolder {
    private static final OnItemChanged_Factory INSTANCE = new OnItemChanged_Factory();
  }
}
