/*
 * Builds NetworkListViewModel instances for Dagger. get() pulls a repository, the current user
 * data and a network state observer from its three providers and passes them to newInstance, which
 * calls the constructor. create only wraps the providers in a factory, and newInstance lets a
 * caller construct the view model from values it already holds.
 */
package mba.meet.meetmba.screen.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.repository.network.NetworkListRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkListViewModel_Factory implements Factory<NetworkListViewModel> {
  private final Provider<NetworkListRepository> repositoryProvider;

  private final Provider<CurrentUserData> userProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public NetworkListViewModel_Factory(Provider<NetworkListRepository> repositoryProvider,
      Provider<CurrentUserData> userProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public NetworkListViewModel get() {
    // The providers are resolved in constructor parameter order on every call, and newInstance
    // always uses new, so each get() returns a separate view model.
    return newInstance(repositoryProvider.get(), userProvider.get(), networkStateObserverProvider.get());
  }

  public static NetworkListViewModel_Factory create(
      Provider<NetworkListRepository> repositoryProvider, Provider<CurrentUserData> userProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new NetworkListViewModel_Factory(repositoryProvider, userProvider, networkStateObserverProvider);
  }

  public static NetworkListViewModel newInstance(NetworkListRepository repository,
      CurrentUserData user, NetworkStateObserver networkStateObserver) {
    return new NetworkListViewModel(repository, user, networkStateObserver);
  }
}
