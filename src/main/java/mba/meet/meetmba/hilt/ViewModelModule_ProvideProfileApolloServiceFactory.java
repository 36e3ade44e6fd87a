/*
 * Provides a ProfileApolloService built from an ApolloClient. get resolves the client from its
 * provider on each call, and the static helper calls ViewModelModule.provideProfileApolloService
 * and rejects a null result.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.profile.ProfileApolloService;

public final class ViewModelModule_ProvideProfileApolloServiceFactory implements Factory<ProfileApolloService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ViewModelModule_ProvideProfileApolloServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProfileApolloService get() {
    return provideProfileApolloService(apolloClientProvider.get());
  }

  public static ViewModelModule_ProvideProfileApolloServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ViewModelModule_ProvideProfileApolloServiceFactory(apolloClientProvider);
  }

  /**
   * Usable without a factory when an ApolloClient is already at hand; it calls the module directly
   * and rejects a null service.
   */
  public static ProfileApolloService provideProfileApolloService(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideProfileApolloService(apolloClient));
  }
}
