/*
 * Supplies a SimpleDateFormat from AppModule.INSTANCE with no inputs, so the factory itself
 * carries no state.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatFactory implements Factory<SimpleDateFormat> {
    @Override
    public SimpleDateFormat get() {
        return provideDateFormat();
    }

    public static AppModule_ProvideDateFormatFactory create() {
        // The holder class creates the single factory on first access, and every create call
        // returns that same object. The format is still requested from the module on each get.
        return AppModule_ProvideDateFormatFactory.InstanceHolder.INSTANCE;
    }

    public static SimpleDateFormat provideDateFormat() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDateFormat());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideDateFormatFactory INSTANCE = new AppModule_ProvideDateFormatFactory();
    }
}
