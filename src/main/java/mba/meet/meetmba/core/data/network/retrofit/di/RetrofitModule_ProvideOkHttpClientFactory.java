/*
 * Supplies the OkHttpClient for Retrofit calls by gathering five inputs: the network config, a
 * logging interceptor, a version-name String, the Retrofit AuthorizationHeaderInterceptor and a
 * TokenRefreshAuthenticator. It passes them to RetrofitModule.INSTANCE.provideOkHttpClient. Each
 * get resolves all five providers in that order, and a null client is rejected. The client it
 * yields is the OkHttpClient input of the Retrofit factory.
 */
package mba.meet.meetmba.core.data.network.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor;
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig;
import mba.meet.meetmba.core.data.network.retrofit.utils.TokenRefreshAuthenticator;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider;

    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * This has the same type as the String token that the interceptor factories take, so only the
     * provider passed in here decides which value arrives. Passing the wrong String provider would
     * still compile.
     */
    private final Provider<String> versionNameProvider;

    private final Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider;

    /**
     * The authenticator comes from the retrofit.utils package and reaches the module alongside the
     * header interceptor.
     */
    private final Provider<TokenRefreshAuthenticator> authenticatorProvider;

    public RetrofitModule_ProvideOkHttpClientFactory(
            Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<String> versionNameProvider,
            Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider,
            Provider<TokenRefreshAuthenticator> authenticatorProvider
    ) {
        this.retrofitNetworkConfigProvider = retrofitNetworkConfigProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.versionNameProvider = versionNameProvider;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The arguments must match the parameter order of provideOkHttpClient: config, logging
        // interceptor, version name, authorization interceptor, authenticator. The two String-free
        // interceptor types could not be swapped unnoticed, but the version name relies on
        // position and type alone.
        return provideOkHttpClient(retrofitNetworkConfigProvider.get(), loggingInterceptorProvider.get(), versionNameProvider.get(), authorizationInterceptorProvider.get(), authenticatorProvider.get());
    }

    public static RetrofitModule_ProvideOkHttpClientFactory create(
            Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<String> versionNameProvider,
            Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider,
            Provider<TokenRefreshAuthenticator> authenticatorProvider) {
        return new RetrofitModule_ProvideOkHttpClientFactory(retrofitNetworkConfigProvider, loggingInterceptorProvider, versionNameProvider, authorizationInterceptorProvider, authenticatorProvider);
    }

    public static OkHttpClient provideOkHttpClient(RetrofitNetworkConfig retrofitNetworkConfig,
            HttpLoggingInterceptor loggingInterceptor, String versionName,
            AuthorizationHeaderInterceptor authorizationInterceptor,
            TokenRefreshAuthenticator authenticator) {
        // checkNotNullFromProvides turns a null client from the module into a NullPointerException
        // at injection time.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpClient(retrofitNetworkConfig, loggingInterceptor, versionName, authorizationInterceptor, authenticator));
    }
}
