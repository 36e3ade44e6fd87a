/*
 * Builds a HuddleApolloService for injection. get pulls the ApolloClient from the stored provider
 * and hands it to ViewModelModule.provideHuddleApolloService, and the static helper turns a null
 * result into an exception.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.huddle.HuddleApolloService;

public final class ViewModelModule_ProvideHuddleApolloServiceFactory implements Factory<HuddleApolloService> {
  /**
   * Kept as a provider rather than a client, so the ApolloClient is only obtained when get runs,
   * not when the factory is built.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public ViewModelModule_ProvideHuddleApolloServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public HuddleApolloService get() {
    return provideHuddleApolloService(apolloClientProvider.get());
  }

  public static ViewModelModule_ProvideHuddleApolloServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ViewModelModule_ProvideHuddleApolloServiceFactory(apolloClientProvider);
  }

  public static HuddleApolloService provideHuddleApolloService(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHuddleApolloService(apolloClient));
  }
}
