/*
 * Provides the HuddleInviteRequestsService that ViewModelModule.provideHuddleInviteRequestsService
 * builds from an ApolloClient. create wraps the client provider, and get resolves the client on
 * each call before delegating.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.huddle.HuddleInviteRequestsService;

public final class ViewModelModule_ProvideHuddleInviteRequestsServiceFactory implements Factory<HuddleInviteRequestsService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ViewModelModule_ProvideHuddleInviteRequestsServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public HuddleInviteRequestsService get() {
    return provideHuddleInviteRequestsService(apolloClientProvider.get());
  }

  public static ViewModelModule_ProvideHuddleInviteRequestsServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ViewModelModule_ProvideHuddleInviteRequestsServiceFactory(apolloClientProvider);
  }

  public static HuddleInviteRequestsService provideHuddleInviteRequestsService(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get or of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHuddleInviteRequestsService(apolloClient));
  }
}
