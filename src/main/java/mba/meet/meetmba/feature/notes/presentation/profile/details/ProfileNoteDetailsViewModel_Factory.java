/*
 * Builds ProfileNoteDetailsViewModel instances by merging four injected dependencies (repository,
 * website URL, network state observer and coroutine dispatcher) with a userId and note given per
 * call. get resolves each stored provider at call time and passes all six values to newInstance,
 * which calls the constructor. create is the static path for building the factory itself.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.details;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote;
import mba.meet.meetmba.feature.notes.data.repository.ProfileNotesRepository;

public final class ProfileNoteDetailsViewModel_Factory {
  private final Provider<ProfileNotesRepository> repositoryProvider;

  private final Provider<String> websiteUrlProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProfileNoteDetailsViewModel_Factory(
      Provider<ProfileNotesRepository> repositoryProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.websiteUrlProvider = websiteUrlProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every provider is read afresh on each call, so two view models built here need not share a
   * repository or dispatcher instance.
   */
  public ProfileNoteDetailsViewModel get(int userId, ProfileNote note) {
    // The call-time values go between websiteUrl and networkStateObserver to match the constructor
    // order. Unlike the huddle details factory, this one takes no isEditable flag.
    return newInstance(repositoryProvider.get(), websiteUrlProvider.get(), userId, note, networkStateObserverProvider.get(), dispatcherProvider.get());
  }

  public static ProfileNoteDetailsViewModel_Factory create(
      Provider<ProfileNotesRepository> repositoryProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProfileNoteDetailsViewModel_Factory(repositoryProvider, websiteUrlProvider, networkStateObserverProvider, dispatcherProvider);
  }

  public static ProfileNoteDetailsViewModel newInstance(ProfileNotesRepository repository,
      String websiteUrl, int userId, ProfileNote note, NetworkStateObserver networkStateObserver,
      CoroutineDispatcher dispatcher) {
    return new ProfileNoteDetailsViewModel(repository, websiteUrl, userId, note, networkStateObserver, dispatcher);
  }
}
