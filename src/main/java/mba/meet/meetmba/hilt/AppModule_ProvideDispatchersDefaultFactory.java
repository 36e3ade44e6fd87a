/*
 * Supplies the CoroutineDispatcher that AppModule.INSTANCE returns from provideDispatchersDefault,
 * with no inputs needed.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideDispatchersDefaultFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return provideDispatchersDefault();
    }

    public static AppModule_ProvideDispatchersDefaultFactory create() {
        // create hands back one shared, stateless factory held in InstanceHolder, which the JVM
        // initializes on first use. get still asks the module each time, and a null dispatcher
        // throws a NullPointerException.
        return AppModule_ProvideDispatchersDefaultFactory.InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideDispatchersDefault() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDispatchersDefault());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideDispatchersDefaultFactory INSTANCE = new AppModule_ProvideDispatchersDefaultFactory();
    }
}
