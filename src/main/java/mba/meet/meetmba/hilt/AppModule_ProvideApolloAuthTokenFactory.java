/*
 * Supplies the String that AppModule.INSTANCE.provideApolloAuthToken produces from the local
 * storage service.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.storage.AppLocalStorageService;

public final class AppModule_ProvideApolloAuthTokenFactory implements Factory<String> {
  private final Provider<AppLocalStorageService> localStorageServiceProvider;

  public AppModule_ProvideApolloAuthTokenFactory(
      Provider<AppLocalStorageService> localStorageServiceProvider) {
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public String get() {
    // The value is not stored here, so each get calls the module again with the storage service. A
    // null return raises a NullPointerException through checkNotNullFromProvides.
    return provideApolloAuthToken(localStorageServiceProvider.get());
  }

  public static AppModule_ProvideApolloAuthTokenFactory create(
      Provider<AppLocalStorageService> localStorageServiceProvider) {
    return new AppModule_ProvideApolloAuthTokenFactory(localStorageServiceProvider);
  }

  public static String provideApolloAuthToken(AppLocalStorageService localStorageService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApolloAuthToken(localStorageService));
  }
}
