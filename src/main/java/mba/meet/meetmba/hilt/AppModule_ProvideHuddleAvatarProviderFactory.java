/*
 * Supplies HuddleAvatarProvider from AppModule.provideHuddleAvatarProvider. The factory needs no
 * inputs, so create() hands out one shared instance built lazily by the holder class.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mba.meet.meetmba.utils.HuddleAvatarProvider;

public final class AppModule_ProvideHuddleAvatarProviderFactory implements Factory<HuddleAvatarProvider> {
  @Override
  public HuddleAvatarProvider get() {
    // Calls the module each time; any reuse of the result is not handled here.
    return provideHuddleAvatarProvider();
  }

  public static AppModule_ProvideHuddleAvatarProviderFactory create() {
    return AppModule_ProvideHuddleAvatarProviderFactory.InstanceHolder.INSTANCE;
  }

  public static HuddleAvatarProvider provideHuddleAvatarProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHuddleAvatarProvider());
  }

  /**
   * INSTANCE is created on first access through JVM class initialization, which runs once and is
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideHuddleAvatarProviderFactory INSTANCE = new AppModule_ProvideHuddleAvatarProviderFactory();
  }
}
