/*
 * Supplies the ApolloClient by handing ApolloModule.provideApolloClient a builder, the network
 * config and an OkHttpClient. Each get call resolves all three providers again and forwards the
 * values with the stored module. The static provide method can also be called directly with ready
 * values. A null from the module is turned into an exception.
 */
package mba.meet.meetmba.core.data.network.apollo.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final ApolloModule module;

  /**
   * The builder arrives as an input rather than being built here, so producing an ApolloClient
   * first requires an ApolloClient.Builder binding, the type that
   * ApolloModule_ProvideApolloClientBuilderFactory yields.
   */
  private final Provider<ApolloClient.Builder> builderProvider;

  private final Provider<ApolloNetworkConfig> apolloNetworkConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApolloModule_ProvideApolloClientFactory(ApolloModule module,
      Provider<ApolloClient.Builder> builderProvider,
      Provider<ApolloNetworkConfig> apolloNetworkConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.apolloNetworkConfigProvider = apolloNetworkConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(module, builderProvider.get(), apolloNetworkConfigProvider.get(), okHttpClientProvider.get());
  }

  public static ApolloModule_ProvideApolloClientFactory create(ApolloModule module,
      Provider<ApolloClient.Builder> builderProvider,
      Provider<ApolloNetworkConfig> apolloNetworkConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApolloModule_ProvideApolloClientFactory(module, builderProvider, apolloNetworkConfigProvider, okHttpClientProvider);
  }

  public static ApolloClient provideApolloClient(ApolloModule instance,
      ApolloClient.Builder builder, ApolloNetworkConfig apolloNetworkConfig,
      OkHttpClient okHttpClient) {
    // A null client from the module is rejected with a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(builder, apolloNetworkConfig, okHttpClient));
  }
}
