/*
 * Builds CustomTypeAdapters from two SimpleDateFormat instances handed to AppModule.INSTANCE. get
 * resolves both formats and forwards them in order.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.apollo.utils.CustomTypeAdapters;

public final class AppModule_ProvideCustomTypeAdaptersFactory implements Factory<CustomTypeAdapters> {
  private final Provider<SimpleDateFormat> dateFormatProvider;

  /**
   * Both fields share the SimpleDateFormat type, so the compiler cannot catch a swap. The first
   * constructor argument must be the dateFormat binding and the second the basicDateFormat one.
   */
  private final Provider<SimpleDateFormat> basicDateFormatProvider;

  public AppModule_ProvideCustomTypeAdaptersFactory(Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> basicDateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
    this.basicDateFormatProvider = basicDateFormatProvider;
  }

  @Override
  public CustomTypeAdapters get() {
    // This order fixes which format the module sees as dateFormat and which as basicDateFormat.
    // Swapping these two calls would still compile.
    return provideCustomTypeAdapters(dateFormatProvider.get(), basicDateFormatProvider.get());
  }

  public static AppModule_ProvideCustomTypeAdaptersFactory create(
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> basicDateFormatProvider) {
    return new AppModule_ProvideCustomTypeAdaptersFactory(dateFormatProvider, basicDateFormatProvider);
  }

  public static CustomTypeAdapters provideCustomTypeAdapters(SimpleDateFormat dateFormat,
      SimpleDateFormat basicDateFormat) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomTypeAdapters(dateFormat, basicDateFormat));
  }
}
