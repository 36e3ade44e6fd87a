/*
 * Exposes the NetworkListsViewModel key string as a Dagger factory. Both get() and provide()
 * return KeyModule.provide()'s result after checking that it is not null, and create always
 * returns the same stateless instance.
 */
package mba.meet.meetmba.screen.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(NetworkListsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NetworkListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkListsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
