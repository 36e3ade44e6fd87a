/*
 * Supplies a String that AppModule.provideRetrofitAuthToken derives from the local storage
 * service, resolving that service only when get() is called.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.storage.AppLocalStorageService;

public final class AppModule_ProvideRetrofitAuthTokenFactory implements Factory<String> {
  private final Provider<AppLocalStorageService> localStorageServiceProvider;

  public AppModule_ProvideRetrofitAuthTokenFactory(Provider<AppLocalStorageService> localStorageServiceProvider) {
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public String get() {
    // Nothing is cached: every get() resolves the storage service and calls the module again, so
    // each request for the token goes back through the module.
    return provideRetrofitAuthToken(localStorageServiceProvider.get());
  }

  public static AppModule_ProvideRetrofitAuthTokenFactory create(Provider<AppLocalStorageService> localStorageServiceProvider) {
    return new AppModule_ProvideRetrofitAuthTokenFactory(localStorageServiceProvider);
  }

  public static String provideRetrofitAuthToken(AppLocalStorageService localStorageService) {
    // If the module returns null, for example when it has no token to give,
    // checkNotNullFromProvides throws NullPointerException, so callers never receive a null
    // String.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitAuthToken(localStorageService));
  }
}
