/*
 * Supplies the Retrofit instance from the network config, two converter factories and an
 * OkHttpClient by calling RetrofitModule.INSTANCE.provideRetrofit. Its inputs are the output types
 * of the other RetrofitModule factories. The ObjectMapper type feeds the Jackson converter
 * factory, and the header interceptor and authenticator types feed the OkHttpClient. Each get
 * resolves all four providers, and a null Retrofit is rejected.
 */
package mba.meet.meetmba.core.data.network.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.retrofit.utils.NullOnEmptyConverterFactory;
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider;

    /**
     * Both converter factories are passed separately. Retrofit tries converter factories in the
     * order they were added, so the order chosen inside provideRetrofit decides which one handles
     * a body first.
     */
    private final Provider<NullOnEmptyConverterFactory> nullOnEmptyConverterFactoryProvider;

    private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_ProvideRetrofitFactory(
            Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider,
            Provider<NullOnEmptyConverterFactory> nullOnEmptyConverterFactoryProvider,
            Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider
    ) {
        this.retrofitNetworkConfigProvider = retrofitNetworkConfigProvider;
        this.nullOnEmptyConverterFactoryProvider = nullOnEmptyConverterFactoryProvider;
        this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Providers are resolved in parameter order. If their bindings are unscoped, each get also
        // builds a new OkHttpClient and new converter factories along with the Retrofit instance.
        return provideRetrofit(retrofitNetworkConfigProvider.get(), nullOnEmptyConverterFactoryProvider.get(), jacksonConverterFactoryProvider.get(), okHttpClientProvider.get());
    }

    public static RetrofitModule_ProvideRetrofitFactory create(
            Provider<RetrofitNetworkConfig> retrofitNetworkConfigProvider,
            Provider<NullOnEmptyConverterFactory> nullOnEmptyConverterFactoryProvider,
            Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvideRetrofitFactory(retrofitNetworkConfigProvider, nullOnEmptyConverterFactoryProvider, jacksonConverterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(RetrofitNetworkConfig retrofitNetworkConfig,
            NullOnEmptyConverterFactory nullOnEmptyConverterFactory,
            JacksonConverterFactory jacksonConverterFactory, OkHttpClient okHttpClient) {
        // A null Retrofit from the module throws a NullPointerException during injection instead
        // of failing at the first API call.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(retrofitNetworkConfig, nullOnEmptyConverterFactory, jacksonConverterFactory, okHttpClient));
    }
}
