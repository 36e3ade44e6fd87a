/*
 * Creates the LocationService from a Retrofit instance. get resolves the Retrofit provider and
 * delegates to ViewModelModule.provideLocationService, which is required to return a non-null
 * service.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.location.LocationService;

import retrofit2.Retrofit;

public final class ViewModelModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public ViewModelModule_ProvideLocationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return provideLocationService(retrofitProvider.get());
  }

  public static ViewModelModule_ProvideLocationServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ViewModelModule_ProvideLocationServiceFactory(retrofitProvider);
  }

  public static LocationService provideLocationService(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideLocationService(retrofit));
  }
}
