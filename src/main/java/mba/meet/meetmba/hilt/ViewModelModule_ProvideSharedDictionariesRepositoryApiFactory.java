/*
 * Assembles the SharedDictionariesRepositoryApi from three services and a coroutine dispatcher:
 * the SharedDictionariesService, the LocationService and the HuddlePlaylistsService. Each comes
 * through its own provider, is resolved only when get runs, and is passed in that order to
 * ViewModelModule.provideSharedDictionariesRepositoryApi. A null result is rejected. The three
 * service types match those produced by the SharedDictionariesService, LocationService and
 * HuddlePlaylistsService factories in this package.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.core.data.dictionary.HuddlePlaylistsService;
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesRepositoryApi;
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesService;
import mba.meet.meetmba.core.data.location.LocationService;

public final class ViewModelModule_ProvideSharedDictionariesRepositoryApiFactory implements Factory<SharedDictionariesRepositoryApi> {
  /**
   * Holds the SharedDictionariesService provider, whose value becomes the module method's first
   * argument.
   */
  private final Provider<SharedDictionariesService> apolloServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<HuddlePlaylistsService> huddlePlaylistsServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor, create, get and the module call all share one argument order. Every type
   * differs, so a swap would not compile.
   */
  public ViewModelModule_ProvideSharedDictionariesRepositoryApiFactory(Provider<SharedDictionariesService> apolloServiceProvider, Provider<LocationService> locationServiceProvider, Provider<HuddlePlaylistsService> huddlePlaylistsServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.huddlePlaylistsServiceProvider = huddlePlaylistsServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SharedDictionariesRepositoryApi get() {
    // Resolved left to right on each call; a throwing provider prevents the module from running.
    return provideSharedDictionariesRepositoryApi(apolloServiceProvider.get(), locationServiceProvider.get(), huddlePlaylistsServiceProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelModule_ProvideSharedDictionariesRepositoryApiFactory create(Provider<SharedDictionariesService> apolloServiceProvider, Provider<LocationService> locationServiceProvider, Provider<HuddlePlaylistsService> huddlePlaylistsServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ViewModelModule_ProvideSharedDictionariesRepositoryApiFactory(apolloServiceProvider, locationServiceProvider, huddlePlaylistsServiceProvider, dispatcherProvider);
  }

  public static SharedDictionariesRepositoryApi provideSharedDictionariesRepositoryApi(SharedDictionariesService apolloService, LocationService locationService, HuddlePlaylistsService huddlePlaylistsService, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideSharedDictionariesRepositoryApi(apolloService, locationService, huddlePlaylistsService, dispatcher));
  }
}
