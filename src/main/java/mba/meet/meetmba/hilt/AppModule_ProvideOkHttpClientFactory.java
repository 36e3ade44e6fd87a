/*
 * Supplies an OkHttpClient to the injection graph. It takes a logging interceptor and an
 * authorization query interceptor from their providers and hands both to
 * AppModule.provideOkHttpClient. The constructor and create only store the two providers, and
 * nothing is resolved until get() runs.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthorizationQueryInterceptor> authorizationInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthorizationQueryInterceptor> authorizationInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logging interceptor is obtained before the
    // authorization interceptor. No client is kept here, so every call builds one through the
    // module again.
    return provideOkHttpClient(loggingInterceptorProvider.get(), authorizationInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthorizationQueryInterceptor> authorizationInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, authorizationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, AuthorizationQueryInterceptor authorizationInterceptor) {
    // checkNotNullFromProvides passes a non-null client straight through and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(loggingInterceptor, authorizationInterceptor));
  }
}
