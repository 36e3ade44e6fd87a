/*
 * Produces a SimpleDateFormat by taking another SimpleDateFormat from its provider and passing it
 * through AppModule.provideRetrofitDateFormat, whose result is what this factory returns.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class AppModule_ProvideRetrofitDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The input has the same type as the output, so the format handed in depends entirely on which
   * provider was passed at construction.
   */
  private final Provider<SimpleDateFormat> simpleDateFormatProvider;

  public AppModule_ProvideRetrofitDateFormatFactory(Provider<SimpleDateFormat> simpleDateFormatProvider) {
    this.simpleDateFormatProvider = simpleDateFormatProvider;
  }

  @Override
  public SimpleDateFormat get() {
    // The input format is resolved afresh on each call before the module method runs.
    return provideRetrofitDateFormat(simpleDateFormatProvider.get());
  }

  public static AppModule_ProvideRetrofitDateFormatFactory create(Provider<SimpleDateFormat> simpleDateFormatProvider) {
    return new AppModule_ProvideRetrofitDateFormatFactory(simpleDateFormatProvider);
  }

  public static SimpleDateFormat provideRetrofitDateFormat(SimpleDateFormat simpleDateFormat) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitDateFormat(simpleDateFormat));
  }
}
