/*
 * Builds RegistrationRemoteDataSource objects for Dagger from a RegistrationRetrofitService
 * provider. create() wraps the provider in a factory, get() resolves it, and newInstance() calls
 * the constructor directly for callers that already hold a service.
 */
package mba.meet.meetmba.feature.authorization.registration.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRemoteDataSource_Factory implements Factory<RegistrationRemoteDataSource> {
  private final Provider<RegistrationRetrofitService> serviceProvider;

  public RegistrationRemoteDataSource_Factory(
      Provider<RegistrationRetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegistrationRemoteDataSource get() {
    // Nothing is cached here: each call asks the provider again and returns a new data source, so
    // any sharing depends on the provider's scope.
    return newInstance(serviceProvider.get());
  }

  public static RegistrationRemoteDataSource_Factory create(
      Provider<RegistrationRetrofitService> serviceProvider) {
    return new RegistrationRemoteDataSource_Factory(serviceProvider);
  }

  public static RegistrationRemoteDataSource newInstance(RegistrationRetrofitService service) {
    return new RegistrationRemoteDataSource(service);
  }
}
