/*
 * Builds the Apollo-package AuthorizationHeaderInterceptor from a String token supplied by Dagger,
 * through the module's instance method provideAuthorizationHeaderInterceptor.
 */
package mba.meet.meetmba.core.data.network.apollo.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor;

public final class ApolloModule_ProvideAuthorizationHeaderInterceptorFactory implements Factory<AuthorizationHeaderInterceptor> {
  private final ApolloModule module;

  private final Provider<String> authTokenProvider;

  public ApolloModule_ProvideAuthorizationHeaderInterceptorFactory(ApolloModule module,
      Provider<String> authTokenProvider) {
    this.module = module;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public AuthorizationHeaderInterceptor get() {
    // The token is read from its provider when get is called, so the module receives whatever
    // value the String binding yields at that moment. A null interceptor from the module throws a
    // NullPointerException.
    return provideAuthorizationHeaderInterceptor(module, authTokenProvider.get());
  }

  public static ApolloModule_ProvideAuthorizationHeaderInterceptorFactory create(
      ApolloModule module, Provider<String> authTokenProvider) {
    return new ApolloModule_ProvideAuthorizationHeaderInterceptorFactory(module, authTokenProvider);
  }

  public static AuthorizationHeaderInterceptor provideAuthorizationHeaderInterceptor(
      ApolloModule instance, String authToken) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationHeaderInterceptor(authToken));
  }
}
