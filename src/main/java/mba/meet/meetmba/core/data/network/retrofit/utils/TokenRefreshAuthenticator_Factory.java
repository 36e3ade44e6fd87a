/*
 * Supplies TokenRefreshAuthenticator instances through Dagger's Factory interface. Each instance
 * is built from an AuthTokenRefresher that is taken from the held provider at the moment get is
 * called.
 */
package mba.meet.meetmba.core.data.network.retrofit.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher;

public final class TokenRefreshAuthenticator_Factory implements Factory<TokenRefreshAuthenticator> {
  private final Provider<AuthTokenRefresher> authTokenRefresherProvider;

  public TokenRefreshAuthenticator_Factory(Provider<AuthTokenRefresher> authTokenRefresherProvider) {
    this.authTokenRefresherProvider = authTokenRefresherProvider;
  }

  @Override
  public TokenRefreshAuthenticator get() {
    // Each call asks the provider again and builds a new authenticator, because nothing is cached
    // in this factory.
    return newInstance(authTokenRefresherProvider.get());
  }

  public static TokenRefreshAuthenticator_Factory create(
      Provider<AuthTokenRefresher> authTokenRefresherProvider) {
    return new TokenRefreshAuthenticator_Factory(authTokenRefresherProvider);
  }

  /**
   * Builds an authenticator straight from a refresher the caller already holds, without going
   * through a provider.
   */
  public static TokenRefreshAuthenticator newInstance(AuthTokenRefresher authTokenRefresher) {
    return new TokenRefreshAuthenticator(authTokenRefresher);
  }
}
