/*
 * Builds the AppAuthRepository by handing four collaborators to AppModule.INSTANCE: an
 * AuthService, the local storage service, a coroutine dispatcher and a Jackson ObjectMapper. Each
 * get asks all four providers in turn and forwards their results in that same order. The static
 * create builds the factory, and provideAppAuthRepository calls the module directly with ready
 * values.
 */
package mba.meet.meetmba.hilt;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.network.auth.AuthService;
import mba.meet.meetmba.repository.auth.AppAuthRepository;
import mba.meet.meetmba.storage.AppLocalStorageService;

public final class AppModule_ProvideAppAuthRepositoryFactory implements Factory<AppAuthRepository> {
  private final Provider<AuthService> serviceProvider;

  private final Provider<AppLocalStorageService> localStorageServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public AppModule_ProvideAppAuthRepositoryFactory(Provider<AuthService> serviceProvider,
      Provider<AppLocalStorageService> localStorageServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.localStorageServiceProvider = localStorageServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AppAuthRepository get() {
    // The providers are called left to right in the order the module method's parameters expect.
    // All four types differ, so swapping two arguments would fail to compile rather than pass the
    // wrong object.
    return provideAppAuthRepository(serviceProvider.get(), localStorageServiceProvider.get(), dispatcherProvider.get(), objectMapperProvider.get());
  }

  public static AppModule_ProvideAppAuthRepositoryFactory create(
      Provider<AuthService> serviceProvider, Provider<AppLocalStorageService> localStorageServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new AppModule_ProvideAppAuthRepositoryFactory(serviceProvider, localStorageServiceProvider, dispatcherProvider, objectMapperProvider);
  }

  public static AppAuthRepository provideAppAuthRepository(AuthService service,
      AppLocalStorageService localStorageService, CoroutineDispatcher dispatcher,
      ObjectMapper objectMapper) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppAuthRepository(service, localStorageService, dispatcher, objectMapper));
  }
}
