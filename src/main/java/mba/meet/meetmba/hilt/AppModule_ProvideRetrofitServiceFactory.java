/*
 * Exposes a RetrofitService built from a Retrofit instance. get() resolves Retrofit, then
 * AppModule.provideRetrofitService produces the service from it.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.RetrofitService;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    // A new service is requested from the module on every call, since the factory stores only the
    // provider.
    return provideRetrofitService(retrofitProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static RetrofitService provideRetrofitService(Retrofit retrofit) {
    // Callers that already hold a Retrofit can use this static method to skip the provider, and
    // the result still passes the non-null check.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
