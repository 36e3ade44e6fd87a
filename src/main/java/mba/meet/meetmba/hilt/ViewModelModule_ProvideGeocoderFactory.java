/*
 * Supplies an android.location.Geocoder to the dependency graph. It fetches the Application from
 * its provider and passes it to ViewModelModule.provideGeocoder, and a null result is rejected.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Application> applicationProvider;

  public ViewModelModule_ProvideGeocoderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Geocoder get() {
    // The Application is looked up on every call and nothing is cached here, so each get call asks
    // the module method for a Geocoder again.
    return provideGeocoder(applicationProvider.get());
  }

  public static ViewModelModule_ProvideGeocoderFactory create(Provider<Application> applicationProvider) {
    return new ViewModelModule_ProvideGeocoderFactory(applicationProvider);
  }

  public static Geocoder provideGeocoder(Application application) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideGeocoder(application));
  }
}
