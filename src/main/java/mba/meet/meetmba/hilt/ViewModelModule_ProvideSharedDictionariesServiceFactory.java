/*
 * Provides a SharedDictionariesService built from an ApolloClient. get resolves the client
 * provider and delegates to ViewModelModule.provideSharedDictionariesService, and a null result is
 * turned into an exception.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.dictionary.SharedDictionariesService;

public final class ViewModelModule_ProvideSharedDictionariesServiceFactory implements Factory<SharedDictionariesService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ViewModelModule_ProvideSharedDictionariesServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SharedDictionariesService get() {
    // Nothing is cached, so each call asks for the client and calls the module again.
    return provideSharedDictionariesService(apolloClientProvider.get());
  }

  public static ViewModelModule_ProvideSharedDictionariesServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ViewModelModule_ProvideSharedDictionariesServiceFactory(apolloClientProvider);
  }

  public static SharedDictionariesService provideSharedDictionariesService(ApolloClient apolloClient) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideSharedDictionariesService(apolloClient));
  }
}
