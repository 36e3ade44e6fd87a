/*
 * Wraps the ObjectMapper from its provider into a Retrofit JacksonConverterFactory through
 * RetrofitModule.INSTANCE. Its input is the type the ObjectMapper factory yields, and its output
 * is an input of the Retrofit factory.
 */
package mba.meet.meetmba.core.data.network.retrofit.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class RetrofitModule_ProvideJacksonConverterFactoryFactory implements Factory<JacksonConverterFactory> {
    private final Provider<ObjectMapper> objectMapperProvider;

    public RetrofitModule_ProvideJacksonConverterFactoryFactory(
            Provider<ObjectMapper> objectMapperProvider
    ) {
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public JacksonConverterFactory get() {
        return provideJacksonConverterFactory(objectMapperProvider.get());
    }

    public static RetrofitModule_ProvideJacksonConverterFactoryFactory create(
            Provider<ObjectMapper> objectMapperProvider) {
        return new RetrofitModule_ProvideJacksonConverterFactoryFactory(objectMapperProvider);
    }

    public static JacksonConverterFactory provideJacksonConverterFactory(
            ObjectMapper objectMapper) {
        // A null converter factory from the module throws a NullPointerException during injection.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideJacksonConverterFactory(objectMapper));
    }
}
