/*
 * Builds a Preferences object from the app's local storage service by resolving the storage
 * provider on each get() and delegating to AppModule.providePreferences.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.preferences.Preferences;
import mba.meet.meetmba.storage.AppLocalStorageService;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final Provider<AppLocalStorageService> appLocalStorageServiceProvider;

  public AppModule_ProvidePreferencesFactory(Provider<AppLocalStorageService> appLocalStorageServiceProvider) {
    this.appLocalStorageServiceProvider = appLocalStorageServiceProvider;
  }

  @Override
  public Preferences get() {
    // The storage service is fetched at call time rather than at construction, so creating this
    // factory never touches storage.
    return providePreferences(appLocalStorageServiceProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(Provider<AppLocalStorageService> appLocalStorageServiceProvider) {
    return new AppModule_ProvidePreferencesFactory(appLocalStorageServiceProvider);
  }

  public static Preferences providePreferences(AppLocalStorageService appLocalStorageService) {
    // A null Preferences from the module throws NullPointerException here, so it stops injection
    // instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferences(appLocalStorageService));
  }
}
