/*
 * Provides a NetworkApolloService by resolving the ApolloClient provider inside get and passing
 * the client to ViewModelModule.provideNetworkApolloService. A null service is rejected.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.network.NetworkApolloService;

public final class ViewModelModule_ProvideNetworkApolloServiceFactory implements Factory<NetworkApolloService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ViewModelModule_ProvideNetworkApolloServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NetworkApolloService get() {
    // The client is fetched only when get runs, so this factory can be created before any
    // ApolloClient has been resolved.
    return provideNetworkApolloService(apolloClientProvider.get());
  }

  public static ViewModelModule_ProvideNetworkApolloServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ViewModelModule_ProvideNetworkApolloServiceFactory(apolloClientProvider);
  }

  public static NetworkApolloService provideNetworkApolloService(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideNetworkApolloService(apolloClient));
  }
}
