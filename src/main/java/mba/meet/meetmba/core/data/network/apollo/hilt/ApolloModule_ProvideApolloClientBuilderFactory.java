/*
 * Supplies an ApolloClient.Builder to Dagger by calling ApolloModule.provideApolloClientBuilder
 * with a network config, an OkHttpClient and custom type adapters. get resolves the three
 * providers in that order on every call and passes the values, with the stored module, to the
 * static provide method. That method rejects a null result.
 * ApolloModule_ProvideApolloClientFactory takes a builder of this type as one of its inputs.
 */
package mba.meet.meetmba.core.data.network.apollo.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig;
import mba.meet.meetmba.core.data.network.apollo.utils.CustomTypeAdapters;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvideApolloClientBuilderFactory implements Factory<ApolloClient.Builder> {
  /**
   * The module instance is kept because provideApolloClientBuilder is called on an ApolloModule
   * object, unlike the RetrofitModule factories, which go through RetrofitModule.INSTANCE.
   */
  private final ApolloModule module;

  private final Provider<ApolloNetworkConfig> apolloNetworkConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CustomTypeAdapters> typeAdaptersProvider;

  public ApolloModule_ProvideApolloClientBuilderFactory(ApolloModule module,
      Provider<ApolloNetworkConfig> apolloNetworkConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CustomTypeAdapters> typeAdaptersProvider) {
    this.module = module;
    this.apolloNetworkConfigProvider = apolloNetworkConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.typeAdaptersProvider = typeAdaptersProvider;
  }

  @Override
  public ApolloClient.Builder get() {
    return provideApolloClientBuilder(module, apolloNetworkConfigProvider.get(), okHttpClientProvider.get(), typeAdaptersProvider.get());
  }

  public static ApolloModule_ProvideApolloClientBuilderFactory create(ApolloModule module,
      Provider<ApolloNetworkConfig> apolloNetworkConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CustomTypeAdapters> typeAdaptersProvider) {
    return new ApolloModule_ProvideApolloClientBuilderFactory(module, apolloNetworkConfigProvider, okHttpClientProvider, typeAdaptersProvider);
  }

  public static ApolloClient.Builder provideApolloClientBuilder(ApolloModule instance,
      ApolloNetworkConfig apolloNetworkConfig, OkHttpClient okHttpClient,
      CustomTypeAdapters typeAdapters) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing builder fails during injection rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClientBuilder(apolloNetworkConfig, okHttpClient, typeAdapters));
  }
}
