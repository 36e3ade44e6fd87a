/*
 * Assembles RegistrationRepositoryImpl for Dagger from two providers, a
 * RegistrationRemoteDataSource and a CoroutineDispatcher. get() resolves both providers and passes
 * them to newInstance(), which calls the constructor in a fixed order: data source first,
 * dispatcher second. create() is the static entry point that wraps the two providers in a factory.
 */
package mba.meet.meetmba.feature.authorization.registration.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.feature.authorization.registration.data.remote.RegistrationRemoteDataSource;

public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
  private final Provider<RegistrationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RegistrationRepositoryImpl_Factory(
      Provider<RegistrationRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    // Each call resolves both providers afresh and builds a new repository. The argument order
    // must match newInstance's parameters.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static RegistrationRepositoryImpl_Factory create(
      Provider<RegistrationRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegistrationRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProvider);
  }

  public static RegistrationRepositoryImpl newInstance(
      RegistrationRemoteDataSource remoteDataSource, CoroutineDispatcher dispatcher) {
    return new RegistrationRepositoryImpl(remoteDataSource, dispatcher);
  }
}
