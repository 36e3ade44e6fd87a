/*
 * Supplies the OkHttpClient used on the Apollo side. get resolves the network config, an
 * HttpLoggingInterceptor and the Apollo AuthorizationHeaderInterceptor, then passes them with the
 * stored module to provideOkHttpClient. Its interceptor input is the type that
 * ApolloModule_ProvideAuthorizationHeaderInterceptorFactory yields. The OkHttpClient it returns is
 * an input type of both the builder and client factories in this package. A null client is
 * rejected.
 */
package mba.meet.meetmba.core.data.network.apollo.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor;
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApolloModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApolloModule module;

  private final Provider<ApolloNetworkConfig> apolloNetworkConfigProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * This is the apollo.interceptor class, separate from the retrofit.interceptor class with the
   * same simple name that BaseApp and the Retrofit OkHttpClient receive.
   */
  private final Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider;

  public ApolloModule_ProvideOkHttpClientFactory(ApolloModule module,
      Provider<ApolloNetworkConfig> apolloNetworkConfigProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.apolloNetworkConfigProvider = apolloNetworkConfigProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments follow the parameter order of provideOkHttpClient. All three providers are called
    // on every get, so unscoped bindings yield a new client each time.
    return provideOkHttpClient(module, apolloNetworkConfigProvider.get(), loggingInterceptorProvider.get(), authorizationInterceptorProvider.get());
  }

  public static ApolloModule_ProvideOkHttpClientFactory create(ApolloModule module,
      Provider<ApolloNetworkConfig> apolloNetworkConfigProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider) {
    return new ApolloModule_ProvideOkHttpClientFactory(module, apolloNetworkConfigProvider, loggingInterceptorProvider, authorizationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApolloModule instance,
      ApolloNetworkConfig apolloNetworkConfig, HttpLoggingInterceptor loggingInterceptor,
      AuthorizationHeaderInterceptor authorizationInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(apolloNetworkConfig, loggingInterceptor, authorizationInterceptor));
  }
}
