/*
 * Assembles a LoginRemoteDataSource from two backends: the Retrofit login service and the Apollo
 * login service. get resolves the Retrofit provider first and the Apollo provider second, then
 * passes both to the constructor in that order. The two providers have distinct types, so swapping
 * them fails to compile.
 */
package mba.meet.meetmba.feature.authorization.login.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRemoteDataSource_Factory implements Factory<LoginRemoteDataSource> {
  private final Provider<LoginRetrofitService> retrofitServiceProvider;

  private final Provider<LoginApolloService> apolloServiceProvider;

  public LoginRemoteDataSource_Factory(Provider<LoginRetrofitService> retrofitServiceProvider,
      Provider<LoginApolloService> apolloServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    // Both dependencies are fetched on every call, so each new data source gets whatever instances
    // those providers hand out at that moment.
    return newInstance(retrofitServiceProvider.get(), apolloServiceProvider.get());
  }

  public static LoginRemoteDataSource_Factory create(
      Provider<LoginRetrofitService> retrofitServiceProvider,
      Provider<LoginApolloService> apolloServiceProvider) {
    return new LoginRemoteDataSource_Factory(retrofitServiceProvider, apolloServiceProvider);
  }

  public static LoginRemoteDataSource newInstance(LoginRetrofitService retrofitService,
      LoginApolloService apolloService) {
    return new LoginRemoteDataSource(retrofitService, apolloService);
  }
}
