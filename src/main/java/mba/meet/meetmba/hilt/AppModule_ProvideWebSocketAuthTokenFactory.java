/*
 * Supplies a String that AppModule.provideWebSocketAuthToken derives from the local storage
 * service. It has the same shape as the Retrofit token factory but calls a different module
 * method.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.storage.AppLocalStorageService;

public final class AppModule_ProvideWebSocketAuthTokenFactory implements Factory<String> {
  private final Provider<AppLocalStorageService> localStorageServiceProvider;

  public AppModule_ProvideWebSocketAuthTokenFactory(Provider<AppLocalStorageService> localStorageServiceProvider) {
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public String get() {
    // Each get() resolves storage and calls the module anew, so this factory never holds an old
    // token itself.
    return provideWebSocketAuthToken(localStorageServiceProvider.get());
  }

  public static AppModule_ProvideWebSocketAuthTokenFactory create(Provider<AppLocalStorageService> localStorageServiceProvider) {
    return new AppModule_ProvideWebSocketAuthTokenFactory(localStorageServiceProvider);
  }

  public static String provideWebSocketAuthToken(AppLocalStorageService localStorageService) {
    // A null token from the module fails here with NullPointerException, so the consumer is never
    // given null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebSocketAuthToken(localStorageService));
  }
}
