/*
 * Builds HuddleNoteListViewModel instances from three injected dependencies plus a huddleId and
 * isEditable supplied per call. get resolves the stored providers at call time and hands all five
 * values to newInstance, which invokes the constructor. create is the static route for building
 * the factory itself.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.list;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.feature.notes.data.repository.HuddleNotesRepository;

public final class HuddleNoteListViewModel_Factory {
  private final Provider<HuddleNotesRepository> repositoryProvider;

  private final Provider<String> websiteUrlProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public HuddleNoteListViewModel_Factory(Provider<HuddleNotesRepository> repositoryProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.websiteUrlProvider = websiteUrlProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  public HuddleNoteListViewModel get(int huddleId, boolean isEditable) {
    // Arguments must follow the constructor order: repository, websiteUrl, the two call-time
    // values, then networkStateObserver. Unlike the huddle details factory, no dispatcher is
    // passed here, so the list view model does not take one from this factory.
    return newInstance(repositoryProvider.get(), websiteUrlProvider.get(), huddleId, isEditable, networkStateObserverProvider.get());
  }

  public static HuddleNoteListViewModel_Factory create(
      Provider<HuddleNotesRepository> repositoryProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new HuddleNoteListViewModel_Factory(repositoryProvider, websiteUrlProvider, networkStateObserverProvider);
  }

  public static HuddleNoteListViewModel newInstance(HuddleNotesRepository repository,
      String websiteUrl, int huddleId, boolean isEditable,
      NetworkStateObserver networkStateObserver) {
    return new HuddleNoteListViewModel(repository, websiteUrl, huddleId, isEditable, networkStateObserver);
  }
}
