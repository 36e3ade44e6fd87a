/*
 * Assembles NetworkConfig from nine inputs across three clients: Retrofit, Apollo and Scarlet.
 * Each client contributes a config, an interceptor and a builder or instance. get() resolves all
 * nine providers, then passes the values to AppModule.provideNetworkConfig. Two classes named
 * AuthorizationHeaderInterceptor are involved: the Retrofit one is imported, and the Apollo one is
 * written fully qualified to tell them apart.
 */
package mba.meet.meetmba.hilt;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig;
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor;
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig;
import mba.meet.meetmba.network.NetworkConfig;
import mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor;
import mba.meet.meetmba.network.websocket.ScarletBuilder;
import mba.meet.meetmba.network.websocket.ScarletNetworkConfig;

import retrofit2.Retrofit;

public final class AppModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  /**
   * Configuration for the Retrofit client, passed first to the module method.
   */
  private final Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider;

  /**
   * Configuration for the Apollo client.
   */
  private final Provider<ApolloNetworkConfig> apolloNetworkConfigProvider;

  /**
   * Configuration for the Scarlet client.
   */
  private final Provider<ScarletNetworkConfig> scarletNetworkConfigProvider;

  /**
   * This is the imported AuthorizationHeaderInterceptor from the Retrofit interceptor package.
   */
  private final Provider<AuthorizationHeaderInterceptor> retrofitHeaderInterceptorProvider;

  /**
   * Written fully qualified because its simple name clashes with the imported Retrofit
   * interceptor. Only the package tells the two apart.
   */
  private final Provider<mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor> apolloHeaderInterceptorProvider;

  /**
   * Typed AuthorizationQueryInterceptor from the websocket package, although the field name says
   * header.
   */
  private final Provider<AuthorizationQueryInterceptor> scarletHeaderInterceptorProvider;

  /**
   * A ready Retrofit instance, unlike the Apollo and Scarlet inputs, which are builders.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * A builder, not a built ApolloClient. Each get() call asks the provider for one.
   */
  private final Provider<ApolloClient.Builder> apolloClientBuilderProvider;

  /**
   * Builder for the Scarlet client, the last of the three client inputs.
   */
  private final Provider<ScarletBuilder> scarletBuilderProvider;

  /**
   * Only stores the nine providers. None is queried until get(), so constructing the factory
   * triggers no network setup.
   */
  public AppModule_ProvideNetworkConfigFactory(Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider, Provider<ApolloNetworkConfig> apolloNetworkConfigProvider, Provider<ScarletNetworkConfig> scarletNetworkConfigProvider, Provider<AuthorizationHeaderInterceptor> retrofitHeaderInterceptorProvider, Provider<mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor> apolloHeaderInterceptorProvider, Provider<AuthorizationQueryInterceptor> scarletHeaderInterceptorProvider, Provider<Retrofit> retrofitProvider, Provider<ApolloClient.Builder> apolloClientBuilderProvider, Provider<ScarletBuilder> scarletBuilderProvider) {
    this.retrofitNetworkConfigProvider = retrofitNetworkConfigProvider;
    this.apolloNetworkConfigProvider = apolloNetworkConfigProvider;
    this.scarletNetworkConfigProvider = scarletNetworkConfigProvider;
    this.retrofitHeaderInterceptorProvider = retrofitHeaderInterceptorProvider;
    this.apolloHeaderInterceptorProvider = apolloHeaderInterceptorProvider;
    this.scarletHeaderInterceptorProvider = scarletHeaderInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.apolloClientBuilderProvider = apolloClientBuilderProvider;
    this.scarletBuilderProvider = scarletBuilderProvider;
  }

  @Override
  public NetworkConfig get() {
    // Java evaluates arguments left to right, so the nine providers are resolved in declaration
    // order before provideNetworkConfig runs. If any provider throws, the module method is never
    // reached.
    return provideNetworkConfig(retrofitNetworkConfigProvider.get(), apolloNetworkConfigProvider.get(), scarletNetworkConfigProvider.get(), retrofitHeaderInterceptorProvider.get(), apolloHeaderInterceptorProvider.get(), scarletHeaderInterceptorProvider.get(), retrofitProvider.get(), apolloClientBuilderProvider.get(), scarletBuilderProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor, and only wraps them.
   */
  public static AppModule_ProvideNetworkConfigFactory create(Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider, Provider<ApolloNetworkConfig> apolloNetworkConfigProvider, Provider<ScarletNetworkConfig> scarletNetworkConfigProvider, Provider<AuthorizationHeaderInterceptor> retrofitHeaderInterceptorProvider, Provider<mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor> apolloHeaderInterceptorProvider, Provider<AuthorizationQueryInterceptor> scarletHeaderInterceptorProvider, Provider<Retrofit> retrofitProvider, Provider<ApolloClient.Builder> apolloClientBuilderProvider, Provider<ScarletBuilder> scarletBuilderProvider) {
    return new AppModule_ProvideNetworkConfigFactory(retrofitNetworkConfigProvider, apolloNetworkConfigProvider, scarletNetworkConfigProvider, retrofitHeaderInterceptorProvider, apolloHeaderInterceptorProvider, scarletHeaderInterceptorProvider, retrofitProvider, apolloClientBuilderProvider, scarletBuilderProvider);
  }

  /**
   * Every parameter type is distinct, including the two AuthorizationHeaderInterceptor classes, so
   * swapping two arguments fails to compile. checkNotNullFromProvides throws if the module returns
   * null.
   */
  public static NetworkConfig provideNetworkConfig(RetrofitNetworkConfig retrofitNetworkConfig, ApolloNetworkConfig apolloNetworkConfig, ScarletNetworkConfig scarletNetworkConfig, AuthorizationHeaderInterceptor retrofitHeaderInterceptor, mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor apolloHeaderInterceptor, AuthorizationQueryInterceptor scarletHeaderInterceptor, Retrofit retrofit, ApolloClient.Builder apolloClientBuilder, ScarletBuilder scarletBuilder) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkConfig(retrofitNetworkConfig, apolloNetworkConfig, scarletNetworkConfig, retrofitHeaderInterceptor, apolloHeaderInterceptor, scarletHeaderInterceptor, retrofit, apolloClientBuilder, scarletBuilder));
  }
}
