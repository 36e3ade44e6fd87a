/*
 * Creates a LoginApolloService from the ApolloClient supplied by its provider. A new service is
 * constructed on every get call.
 */
package mba.meet.meetmba.feature.authorization.login.data.remote;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginApolloService_Factory implements Factory<LoginApolloService> {
  /**
   * The client is resolved in get rather than in the constructor, so it is not requested until a
   * service is actually needed.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public LoginApolloService_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public LoginApolloService get() {
    return newInstance(apolloClientProvider.get());
  }

  public static LoginApolloService_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new LoginApolloService_Factory(apolloClientProvider);
  }

  public static LoginApolloService newInstance(ApolloClient apolloClient) {
    return new LoginApolloService(apolloClient);
  }
}
