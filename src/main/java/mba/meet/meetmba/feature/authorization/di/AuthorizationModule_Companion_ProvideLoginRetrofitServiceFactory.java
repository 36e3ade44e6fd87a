/*
 * Builds the login Retrofit service. Each get call pulls a Retrofit instance from its provider and
 * passes it to AuthorizationModule.Companion.provideLoginRetrofitService. The factory caches
 * nothing itself, so whether callers share one service depends on how the component scopes this
 * binding.
 */
package mba.meet.meetmba.feature.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRetrofitService;

import retrofit2.Retrofit;

public final class AuthorizationModule_Companion_ProvideLoginRetrofitServiceFactory implements Factory<LoginRetrofitService> {
  /**
   * This provider is queried only inside get and never in the constructor, so building the factory
   * does not create a Retrofit instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_Companion_ProvideLoginRetrofitServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginRetrofitService get() {
    return provideLoginRetrofitService(retrofitProvider.get());
  }

  public static AuthorizationModule_Companion_ProvideLoginRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_Companion_ProvideLoginRetrofitServiceFactory(retrofitProvider);
  }

  /**
   * This is a static path that works without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, because the binding is not declared
   * nullable.
   */
  public static LoginRetrofitService provideLoginRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.Companion.provideLoginRetrofitService(retrofit));
  }
}
