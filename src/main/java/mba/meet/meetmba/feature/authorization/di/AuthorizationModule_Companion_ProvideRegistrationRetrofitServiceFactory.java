/*
 * Produces the registration Retrofit service. Each get call fetches a Retrofit from the injected
 * provider and hands it to AuthorizationModule.Companion.provideRegistrationRetrofitService. It
 * follows the same shape as the login service factory and asks for the same Retrofit type. It
 * holds no service instance of its own.
 */
package mba.meet.meetmba.feature.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.feature.authorization.registration.data.remote.RegistrationRetrofitService;

import retrofit2.Retrofit;

public final class AuthorizationModule_Companion_ProvideRegistrationRetrofitServiceFactory implements Factory<RegistrationRetrofitService> {
  /**
   * Every get call asks this provider again. A call may therefore receive a fresh or a shared
   * Retrofit, depending on how that binding is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_Companion_ProvideRegistrationRetrofitServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationRetrofitService get() {
    return provideRegistrationRetrofitService(retrofitProvider.get());
  }

  public static AuthorizationModule_Companion_ProvideRegistrationRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_Companion_ProvideRegistrationRetrofitServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of being injected
   * into a consumer.
   */
  public static RegistrationRetrofitService provideRegistrationRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.Companion.provideRegistrationRetrofitService(retrofit));
  }
}
