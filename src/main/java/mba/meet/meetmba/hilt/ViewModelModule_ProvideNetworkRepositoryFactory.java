/*
 * Assembles a NetworkRepository from five dependencies: the network Apollo service, two DAOs, a
 * coroutine dispatcher and a network state observer. Providers are stored at construction and
 * resolved only in get, in declaration order. The instances are then passed by position to
 * ViewModelModule.provideNetworkRepository. The static provideNetworkRepository lets callers
 * bypass providers, and any null result from the module becomes an exception.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.network.network.NetworkApolloService;
import mba.meet.meetmba.repository.network.NetworkRepository;
import mba.meet.meetmba.room.dao.NetworkDAO;
import mba.meet.meetmba.room.dao.NetworkListsDAO;

public final class ViewModelModule_ProvideNetworkRepositoryFactory implements Factory<NetworkRepository> {
  private final Provider<NetworkApolloService> apolloServiceProvider;

  private final Provider<NetworkDAO> networkDAOProvider;

  private final Provider<NetworkListsDAO> networkListsDAOProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * All five parameter types are distinct, so a reordered argument is a compile error. Adding a
   * dependency means changing this constructor, create, get and the static method together.
   */
  public ViewModelModule_ProvideNetworkRepositoryFactory(Provider<NetworkApolloService> apolloServiceProvider, Provider<NetworkDAO> networkDAOProvider, Provider<NetworkListsDAO> networkListsDAOProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.networkDAOProvider = networkDAOProvider;
    this.networkListsDAOProvider = networkListsDAOProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public NetworkRepository get() {
    // Resolution happens left to right on each call, and a provider that throws stops the chain
    // before the module is invoked.
    return provideNetworkRepository(apolloServiceProvider.get(), networkDAOProvider.get(), networkListsDAOProvider.get(), dispatcherProvider.get(), networkStateObserverProvider.get());
  }

  public static ViewModelModule_ProvideNetworkRepositoryFactory create(Provider<NetworkApolloService> apolloServiceProvider, Provider<NetworkDAO> networkDAOProvider, Provider<NetworkListsDAO> networkListsDAOProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new ViewModelModule_ProvideNetworkRepositoryFactory(apolloServiceProvider, networkDAOProvider, networkListsDAOProvider, dispatcherProvider, networkStateObserverProvider);
  }

  public static NetworkRepository provideNetworkRepository(NetworkApolloService apolloService, NetworkDAO networkDAO, NetworkListsDAO networkListsDAO, CoroutineDispatcher dispatcher, NetworkStateObserver networkStateObserver) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideNetworkRepository(apolloService, networkDAO, networkListsDAO, dispatcher, networkStateObserver));
  }
}
