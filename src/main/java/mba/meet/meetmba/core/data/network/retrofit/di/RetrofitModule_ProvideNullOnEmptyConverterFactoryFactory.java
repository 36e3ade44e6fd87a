/*
 * Supplies a NullOnEmptyConverterFactory from RetrofitModule, and needs no inputs to do so.
 */
package mba.meet.meetmba.core.data.network.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mba.meet.meetmba.core.data.network.retrofit.utils.NullOnEmptyConverterFactory;

public final class RetrofitModule_ProvideNullOnEmptyConverterFactoryFactory implements Factory<NullOnEmptyConverterFactory> {
    public RetrofitModule_ProvideNullOnEmptyConverterFactoryFactory() {
    }

    @Override
    public NullOnEmptyConverterFactory get() {
        return provideNullOnEmptyConverterFactory();
    }

    public static RetrofitModule_ProvideNullOnEmptyConverterFactoryFactory create() {
        // With no providers to hold, every instance of this factory would behave the same, so
        // create returns one shared instance instead of allocating a new one.
        return InstanceHolder.INSTANCE;
    }

    public static NullOnEmptyConverterFactory provideNullOnEmptyConverterFactory() {
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideNullOnEmptyConverterFactory());
    }

    private static final class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder on the first access to INSTANCE, so the shared
         * factory is created once, on the first create call, under class-initialization locking.
         */
        private static final RetrofitModule_ProvideNullOnEmptyConverterFactoryFactory INSTANCE = new RetrofitModule_ProvideNullOnEmptyConverterFactoryFactory();
    }
}
