/*
 * Wires the login repository from a local data source, a remote data source and a coroutine
 * dispatcher. get pulls one value from each of the three providers, in declaration order, and
 * passes them to the LoginRepositoryImpl constructor. The factory keeps only the providers and
 * builds a new repository on every call.
 */
package mba.meet.meetmba.feature.authorization.login.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.feature.authorization.login.data.local.LoginLocalDataSource;
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRemoteDataSource;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginLocalDataSource> localDataSourceProvider;

  private final Provider<LoginRemoteDataSource> remoteDataSourceProvider;

  /**
   * The dispatcher comes from the dependency graph rather than being fixed here. The repository
   * therefore runs its coroutine work on whichever CoroutineDispatcher that binding supplies.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginLocalDataSource> localDataSourceProvider,
      Provider<LoginRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<LoginLocalDataSource> localDataSourceProvider,
      Provider<LoginRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, dispatcherProvider);
  }

  /**
   * This static wrapper builds the repository from dependencies that are already resolved,
   * bypassing the providers entirely.
   */
  public static LoginRepositoryImpl newInstance(LoginLocalDataSource localDataSource,
      LoginRemoteDataSource remoteDataSource, CoroutineDispatcher dispatcher) {
    return new LoginRepositoryImpl(localDataSource, remoteDataSource, dispatcher);
  }
}
