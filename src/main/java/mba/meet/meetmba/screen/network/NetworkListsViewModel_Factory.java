/*
 * Builds NetworkListsViewModel instances for Dagger from a repository provider and a coroutine
 * dispatcher provider. get() resolves both and passes them to newInstance, which calls the
 * constructor, so each call yields a new view model. create only wraps the two providers.
 */
package mba.meet.meetmba.screen.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.repository.network.NetworkListRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkListsViewModel_Factory implements Factory<NetworkListsViewModel> {
  private final Provider<NetworkListRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NetworkListsViewModel_Factory(Provider<NetworkListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NetworkListsViewModel get() {
    // The repository is resolved before the dispatcher, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static NetworkListsViewModel_Factory create(
      Provider<NetworkListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NetworkListsViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static NetworkListsViewModel newInstance(NetworkListRepository repository,
      CoroutineDispatcher dispatcher) {
    return new NetworkListsViewModel(repository, dispatcher);
  }
}
