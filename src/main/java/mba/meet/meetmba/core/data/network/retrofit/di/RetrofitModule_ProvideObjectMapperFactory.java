/*
 * Supplies the ObjectMapper that RetrofitModule configures from a SimpleDateFormat. The
 * date-format provider is resolved on each get call.
 */
package mba.meet.meetmba.core.data.network.retrofit.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class RetrofitModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
    private final Provider<SimpleDateFormat> dateFormatProvider;

    public RetrofitModule_ProvideObjectMapperFactory(
            Provider<SimpleDateFormat> dateFormatProvider
    ) {
        this.dateFormatProvider = dateFormatProvider;
    }

    @Override
    public ObjectMapper get() {
        // The ObjectMapper returned here is the input type of the Jackson converter factory. A
        // null from the module throws.
        return provideObjectMapper(dateFormatProvider.get());
    }

    public static RetrofitModule_ProvideObjectMapperFactory create(
            Provider<SimpleDateFormat> dateFormatProvider) {
        return new RetrofitModule_ProvideObjectMapperFactory(dateFormatProvider);
    }

    public static ObjectMapper provideObjectMapper(SimpleDateFormat dateFormat) {
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideObjectMapper(dateFormat));
    }
}
