/*
 * Creates the AppLocalStorageService from the Application through AppModule.INSTANCE. get fetches
 * the Application from its provider and forwards it to the static method.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.storage.AppLocalStorageService;

public final class AppModule_ProvideAppStorageServiceFactory implements Factory<AppLocalStorageService> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppStorageServiceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppLocalStorageService get() {
    return provideAppStorageService(applicationProvider.get());
  }

  public static AppModule_ProvideAppStorageServiceFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppStorageServiceFactory(applicationProvider);
  }

  public static AppLocalStorageService provideAppStorageService(Application application) {
    // The auth token, configuration and auth repository factories take this service as input, so a
    // null fails fast at this point with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppStorageService(application));
  }
}
