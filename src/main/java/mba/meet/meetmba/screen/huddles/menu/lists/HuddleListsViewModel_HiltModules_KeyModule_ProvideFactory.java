/*
 * Wraps KeyModule's key string for HuddleListsViewModel as a Factory, handing out one shared
 * factory instance.
 */
package mba.meet.meetmba.screen.huddles.menu.lists;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HuddleListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HuddleListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method with NullPointerException, so callers of get can rely
    // on a non-null key.
    return Preconditions.checkNotNullFromProvides(HuddleListsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HuddleListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HuddleListsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
