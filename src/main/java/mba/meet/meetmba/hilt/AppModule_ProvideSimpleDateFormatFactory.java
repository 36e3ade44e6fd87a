/*
 * Supplies a SimpleDateFormat straight from AppModule.provideSimpleDateFormat, with no
 * dependencies to resolve.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    // The factory is shared, but the format is not: each get() calls the module method again.
    return provideSimpleDateFormat();
  }

  public static AppModule_ProvideSimpleDateFormatFactory create() {
    // With nothing to store, one factory serves every caller. The JVM initialises the holder class
    // on first access to INSTANCE, so it is created lazily and only once.
    return AppModule_ProvideSimpleDateFormatFactory.InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideSimpleDateFormat() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSimpleDateFormat());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSimpleDateFormatFactory INSTANCE = new AppModule_ProvideSimpleDateFormatFactory();
  }
}
