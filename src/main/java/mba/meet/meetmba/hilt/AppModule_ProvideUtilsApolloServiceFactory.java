/*
 * Wraps an ApolloClient into a UtilsApolloService through AppModule.provideUtilsApolloService,
 * resolving the client from its provider at get() time.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.utils.UtilsApolloService;

public final class AppModule_ProvideUtilsApolloServiceFactory implements Factory<UtilsApolloService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AppModule_ProvideUtilsApolloServiceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UtilsApolloService get() {
    // Since only the provider is stored, a new call into the module happens on every get(), and
    // the service shares whichever client the provider returns.
    return provideUtilsApolloService(apolloClientProvider.get());
  }

  public static AppModule_ProvideUtilsApolloServiceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new AppModule_ProvideUtilsApolloServiceFactory(apolloClientProvider);
  }

  public static UtilsApolloService provideUtilsApolloService(ApolloClient apolloClient) {
    // Usable directly with an existing client, and still rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUtilsApolloService(apolloClient));
  }
}
