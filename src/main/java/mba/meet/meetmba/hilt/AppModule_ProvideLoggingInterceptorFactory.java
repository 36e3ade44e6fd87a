/*
 * Supplies the OkHttp HttpLoggingInterceptor from AppModule.provideLoggingInterceptor. With no
 * inputs, the factory itself is a single lazily created instance shared by all create() calls.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module method each time; this factory does not cache the interceptor.
    return provideLoggingInterceptor();
  }

  public static AppModule_ProvideLoggingInterceptorFactory create() {
    return AppModule_ProvideLoggingInterceptorFactory.InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call and is guarded by JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideLoggingInterceptorFactory INSTANCE = new AppModule_ProvideLoggingInterceptorFactory();
  }
}
