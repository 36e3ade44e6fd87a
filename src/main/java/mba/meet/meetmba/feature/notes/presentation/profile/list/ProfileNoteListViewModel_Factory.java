/*
 * Builds ProfileNoteListViewModel instances by combining three injected dependencies with a userId
 * that only the caller supplies. On every call, get draws a repository, a website URL string and a
 * network observer from their providers. newInstance then passes them to the constructor in its
 * parameter order.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.list;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.feature.notes.data.repository.ProfileNotesRepository;

public final class ProfileNoteListViewModel_Factory {
  private final Provider<ProfileNotesRepository> repositoryProvider;

  private final Provider<String> websiteUrlProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public ProfileNoteListViewModel_Factory(Provider<ProfileNotesRepository> repositoryProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.websiteUrlProvider = websiteUrlProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  public ProfileNoteListViewModel get(int userId) {
    // Argument order matters, because userId sits third, between websiteUrl and the network
    // observer, to match the constructor. For example, get(42) yields new
    // ProfileNoteListViewModel(repo, url, 42, observer).
    return newInstance(repositoryProvider.get(), websiteUrlProvider.get(), userId, networkStateObserverProvider.get());
  }

  public static ProfileNoteListViewModel_Factory create(
      Provider<ProfileNotesRepository> repositoryProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new ProfileNoteListViewModel_Factory(repositoryProvider, websiteUrlProvider, networkStateObserverProvider);
  }

  public static ProfileNoteListViewModel newInstance(ProfileNotesRepository repository,
      String websiteUrl, int userId, NetworkStateObserver networkStateObserver) {
    return new ProfileNoteListViewModel(repository, websiteUrl, userId, networkStateObserver);
  }
}
