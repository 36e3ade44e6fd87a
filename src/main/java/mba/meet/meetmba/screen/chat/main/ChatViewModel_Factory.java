/*
 * Builds ChatViewModel objects from six injected dependencies plus a huddle id supplied at call
 * time. Because get needs that id, the class does not implement Dagger's Factory, and
 * ChatViewModel_AssistedFactory_Impl calls it instead. The static create stores the providers, and
 * newInstance builds from ready values.
 */
package mba.meet.meetmba.screen.chat.main;

import androidx.work.WorkManager;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.repository.chat.ChatListRepository;
import mba.meet.meetmba.screen.chat.utils.VideoCallUrlGenerator;

public final class ChatViewModel_Factory {
  private final Provider<ChatListRepository> repositoryProvider;

  private final Provider<CurrentUserData> userProvider;

  private final Provider<VideoCallUrlGenerator> videoCallUrlGeneratorProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * A plain String provider for the website URL. Since the type alone cannot tell String bindings
   * apart, the value depends on which provider was passed in at creation.
   */
  private final Provider<String> websiteUrlProvider;

  public ChatViewModel_Factory(Provider<ChatListRepository> repositoryProvider,
      Provider<CurrentUserData> userProvider,
      Provider<VideoCallUrlGenerator> videoCallUrlGeneratorProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<String> websiteUrlProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.videoCallUrlGeneratorProvider = videoCallUrlGeneratorProvider;
    this.workManagerProvider = workManagerProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.websiteUrlProvider = websiteUrlProvider;
  }

  /**
   * Asks each provider once per call and places huddleId third, between the user and the video
   * call URL generator, to match ChatViewModel's constructor. For example, get(7) gives
   * ChatViewModel(repository, user, 7, URL generator, work manager, network observer, website
   * URL).
   */
  public ChatViewModel get(int huddleId) {
    return newInstance(repositoryProvider.get(), userProvider.get(), huddleId, videoCallUrlGeneratorProvider.get(), workManagerProvider.get(), networkStateObserverProvider.get(), websiteUrlProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatListRepository> repositoryProvider,
      Provider<CurrentUserData> userProvider,
      Provider<VideoCallUrlGenerator> videoCallUrlGeneratorProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<String> websiteUrlProvider) {
    return new ChatViewModel_Factory(repositoryProvider, userProvider, videoCallUrlGeneratorProvider, workManagerProvider, networkStateObserverProvider, websiteUrlProvider);
  }

  /**
   * Unlike EventCreatorViewModel_Factory.newInstance, this puts the id in the middle of the
   * argument list, so check its position whenever the constructor changes.
   */
  public static ChatViewModel newInstance(ChatListRepository repository, CurrentUserData user,
      int huddleId, VideoCallUrlGenerator videoCallUrlGenerator, WorkManager workManager,
      NetworkStateObserver networkStateObserver, String websiteUrl) {
    return new ChatViewModel(repository, user, huddleId, videoCallUrlGenerator, workManager, networkStateObserver, websiteUrl);
  }
}
