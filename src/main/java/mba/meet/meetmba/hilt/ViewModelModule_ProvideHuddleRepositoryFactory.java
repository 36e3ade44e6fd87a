/*
 * Assembles a HuddleRepository from six dependencies: the Huddle Apollo service, two DAOs, a
 * coroutine dispatcher, a network state observer and local storage. The constructor only stores
 * their providers. get resolves all six in a fixed order and passes them by position to
 * ViewModelModule.provideHuddleRepository, whose null result is rejected. The static create and
 * provideHuddleRepository methods let callers either wrap providers or pass ready instances
 * directly.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.network.huddle.HuddleApolloService;
import mba.meet.meetmba.repository.huddle.HuddleRepository;
import mba.meet.meetmba.room.dao.HuddleDAO;
import mba.meet.meetmba.room.dao.HuddleListsDAO;
import mba.meet.meetmba.storage.AppLocalStorageService;

public final class ViewModelModule_ProvideHuddleRepositoryFactory implements Factory<HuddleRepository> {
  private final Provider<HuddleApolloService> apolloServiceProvider;

  private final Provider<HuddleDAO> huddleDAOProvider;

  private final Provider<HuddleListsDAO> huddleListsDAOProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<AppLocalStorageService> localStorageServiceProvider;

  /**
   * All six parameter types differ, so a misordered argument fails to compile instead of wiring
   * the wrong object. Adding a dependency means changing this constructor, create, get and the
   * static method together.
   */
  public ViewModelModule_ProvideHuddleRepositoryFactory(Provider<HuddleApolloService> apolloServiceProvider, Provider<HuddleDAO> huddleDAOProvider, Provider<HuddleListsDAO> huddleListsDAOProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<NetworkStateObserver> networkStateObserverProvider, Provider<AppLocalStorageService> localStorageServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.huddleDAOProvider = huddleDAOProvider;
    this.huddleListsDAOProvider = huddleListsDAOProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.localStorageServiceProvider = localStorageServiceProvider;
  }

  @Override
  public HuddleRepository get() {
    // Dependencies are resolved left to right at call time. If any provider throws, the module
    // method is never reached and no repository is built.
    return provideHuddleRepository(apolloServiceProvider.get(), huddleDAOProvider.get(), huddleListsDAOProvider.get(), dispatcherProvider.get(), networkStateObserverProvider.get(), localStorageServiceProvider.get());
  }

  public static ViewModelModule_ProvideHuddleRepositoryFactory create(Provider<HuddleApolloService> apolloServiceProvider, Provider<HuddleDAO> huddleDAOProvider, Provider<HuddleListsDAO> huddleListsDAOProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<NetworkStateObserver> networkStateObserverProvider, Provider<AppLocalStorageService> localStorageServiceProvider) {
    return new ViewModelModule_ProvideHuddleRepositoryFactory(apolloServiceProvider, huddleDAOProvider, huddleListsDAOProvider, dispatcherProvider, networkStateObserverProvider, localStorageServiceProvider);
  }

  /**
   * Entry point for callers that already hold the six instances; it skips the providers and goes
   * straight to the module, still rejecting a null repository.
   */
  public static HuddleRepository provideHuddleRepository(HuddleApolloService apolloService, HuddleDAO huddleDAO, HuddleListsDAO huddleListsDAO, CoroutineDispatcher dispatcher, NetworkStateObserver networkStateObserver, AppLocalStorageService localStorageService) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHuddleRepository(apolloService, huddleDAO, huddleListsDAO, dispatcher, networkStateObserver, localStorageService));
  }
}
