/*
 * Builds HuddleNoteDetailsViewModel instances by combining four injected dependencies with three
 * values supplied per call. The providers are stored at construction, and get resolves each one
 * only when a view model is requested. get then passes everything to newInstance, which calls the
 * view model constructor in its fixed parameter order. The static create builds the factory
 * itself, and newInstance can be called directly when every argument is already available.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.details;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote;
import mba.meet.meetmba.feature.notes.data.repository.HuddleNotesRepository;

public final class HuddleNoteDetailsViewModel_Factory {
  private final Provider<HuddleNotesRepository> repositoryProvider;

  private final Provider<String> websiteUrlProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HuddleNoteDetailsViewModel_Factory(Provider<HuddleNotesRepository> repositoryProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.websiteUrlProvider = websiteUrlProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public HuddleNoteDetailsViewModel get(int huddleId, HuddleNote note, boolean isEditable) {
    // Providers are read on every call, so each view model receives whatever they hand out at that
    // moment. huddleId, note and isEditable sit between websiteUrl and networkStateObserver to
    // match the constructor.
    return newInstance(repositoryProvider.get(), websiteUrlProvider.get(), huddleId, note, isEditable, networkStateObserverProvider.get(), dispatcherProvider.get());
  }

  public static HuddleNoteDetailsViewModel_Factory create(
      Provider<HuddleNotesRepository> repositoryProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HuddleNoteDetailsViewModel_Factory(repositoryProvider, websiteUrlProvider, networkStateObserverProvider, dispatcherProvider);
  }

  public static HuddleNoteDetailsViewModel newInstance(HuddleNotesRepository repository,
      String websiteUrl, int huddleId, HuddleNote note, boolean isEditable,
      NetworkStateObserver networkStateObserver, CoroutineDispatcher dispatcher) {
    return new HuddleNoteDetailsViewModel(repository, websiteUrl, huddleId, note, isEditable, networkStateObserver, dispatcher);
  }
}
