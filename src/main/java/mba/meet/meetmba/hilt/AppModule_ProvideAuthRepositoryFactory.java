/*
 * Exposes an AppAuthRepository under the AuthRepository type, so code that asks for AuthRepository
 * receives what AppModule.INSTANCE.provideAuthRepository returns for the given AppAuthRepository.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.repository.AuthRepository;
import mba.meet.meetmba.repository.auth.AppAuthRepository;

public final class AppModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<AppAuthRepository> appAuthRepositoryProvider;

  public AppModule_ProvideAuthRepositoryFactory(
      Provider<AppAuthRepository> appAuthRepositoryProvider) {
    this.appAuthRepositoryProvider = appAuthRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // get draws the AppAuthRepository from its provider each time, so whether callers share one
    // repository depends on how that provider is scoped. A null result throws a
    // NullPointerException.
    return provideAuthRepository(appAuthRepositoryProvider.get());
  }

  public static AppModule_ProvideAuthRepositoryFactory create(
      Provider<AppAuthRepository> appAuthRepositoryProvider) {
    return new AppModule_ProvideAuthRepositoryFactory(appAuthRepositoryProvider);
  }

  public static AuthRepository provideAuthRepository(AppAuthRepository appAuthRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthRepository(appAuthRepository));
  }
}
