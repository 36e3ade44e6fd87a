/*
 * Supplies a HuddlePlaylistsService built from an ApolloClient. create wraps the client provider,
 * get resolves it on each call, and provideHuddlePlaylistsService delegates to the module
 * singleton and enforces a non-null result.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.dictionary.HuddlePlaylistsService;

public final class ViewModelModule_ProvideHuddlePlaylistsServiceFactory implements Factory<HuddlePlaylistsService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ViewModelModule_ProvideHuddlePlaylistsServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public HuddlePlaylistsService get() {
    // No instance is kept by this factory, so each call resolves the client again and calls the
    // module method again.
    return provideHuddlePlaylistsService(apolloClientProvider.get());
  }

  public static ViewModelModule_ProvideHuddlePlaylistsServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ViewModelModule_ProvideHuddlePlaylistsServiceFactory(apolloClientProvider);
  }

  public static HuddlePlaylistsService provideHuddlePlaylistsService(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHuddlePlaylistsService(apolloClient));
  }
}
