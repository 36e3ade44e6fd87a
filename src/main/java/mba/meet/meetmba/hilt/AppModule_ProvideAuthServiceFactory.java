/*
 * Supplies AuthService to the dependency graph. get() takes a Retrofit from its provider and
 * passes it to AppModule.provideAuthService. A null result becomes a NullPointerException in
 * checkNotNullFromProvides.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.auth.AuthService;

import retrofit2.Retrofit;

public final class AppModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  /**
   * Resolved lazily: no Retrofit is requested until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(retrofitProvider.get());
  }

  public static AppModule_ProvideAuthServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAuthServiceFactory(retrofitProvider);
  }

  public static AuthService provideAuthService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthService(retrofit));
  }
}
