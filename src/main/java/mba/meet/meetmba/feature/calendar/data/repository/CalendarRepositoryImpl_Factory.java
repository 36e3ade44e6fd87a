/*
 * Assembles CalendarRepositoryImpl for Dagger from three providers: a CoroutineDispatcher, a
 * CalendarLocalDataSource and a CalendarRemoteDataSource. get() resolves them in that order and
 * passes them to newInstance(), which calls the constructor with the dispatcher first, then the
 * local source, then the remote source. create() wraps the providers, and newInstance() serves
 * callers that already hold the three objects.
 */
package mba.meet.meetmba.feature.calendar.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.feature.calendar.data.local.CalendarLocalDataSource;
import mba.meet.meetmba.feature.calendar.data.remote.CalendarRemoteDataSource;

public final class CalendarRepositoryImpl_Factory implements Factory<CalendarRepositoryImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CalendarLocalDataSource> localDataSourceProvider;

  private final Provider<CalendarRemoteDataSource> remoteDataSourceProvider;

  public CalendarRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CalendarLocalDataSource> localDataSourceProvider,
      Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CalendarRepositoryImpl get() {
    // Resolves all three providers on each call and builds a new repository. The argument order
    // must match newInstance's parameters.
    return newInstance(dispatcherProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CalendarRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CalendarLocalDataSource> localDataSourceProvider,
      Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
    return new CalendarRepositoryImpl_Factory(dispatcherProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static CalendarRepositoryImpl newInstance(CoroutineDispatcher dispatcher,
      CalendarLocalDataSource localDataSource, CalendarRemoteDataSource remoteDataSource) {
    // Unlike the registration repository factory, the dispatcher is the first constructor argument
    // here.
    return new CalendarRepositoryImpl(dispatcher, localDataSource, remoteDataSource);
  }
}
