/*
 * Builds a UtilsStorageService on top of the app's local storage service. It resolves
 * AppLocalStorageService from its provider and delegates to AppModule.provideUtilsStorageService.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.storage.AppLocalStorageService;
import mba.meet.meetmba.storage.UtilsStorageService;

public final class AppModule_ProvideUtilsStorageServiceFactory implements Factory<UtilsStorageService> {
  /**
   * This same storage type also feeds the Preferences, token and chat storage factories, so all of
   * them sit on whatever instance this provider returns.
   */
  private final Provider<AppLocalStorageService> appLocalStorageServiceProvider;

  public AppModule_ProvideUtilsStorageServiceFactory(Provider<AppLocalStorageService> appLocalStorageServiceProvider) {
    this.appLocalStorageServiceProvider = appLocalStorageServiceProvider;
  }

  @Override
  public UtilsStorageService get() {
    // The storage service is resolved per call, so building the factory has no storage side
    // effects.
    return provideUtilsStorageService(appLocalStorageServiceProvider.get());
  }

  public static AppModule_ProvideUtilsStorageServiceFactory create(Provider<AppLocalStorageService> appLocalStorageServiceProvider) {
    return new AppModule_ProvideUtilsStorageServiceFactory(appLocalStorageServiceProvider);
  }

  public static UtilsStorageService provideUtilsStorageService(AppLocalStorageService appLocalStorageService) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUtilsStorageService(appLocalStorageService));
  }
}
