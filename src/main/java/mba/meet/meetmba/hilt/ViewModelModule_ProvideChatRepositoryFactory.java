/*
 * Assembles a ChatRepository from eight collaborators: a ChatApolloService, a RetrofitService, a
 * ScarletBuilder, two DAOs, a ChatStorageService, a CoroutineDispatcher and a
 * NetworkStateObserver. Each is held as a provider and resolved only in get(), then all are passed
 * to ViewModelModule.provideChatRepository. Several inputs are types that other factories in this
 * package return, such as ChatApolloService, RetrofitService, ScarletBuilder and
 * ChatStorageService, so one get() here can fan out into many further provider calls.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.network.RetrofitService;
import mba.meet.meetmba.network.chat.ChatApolloService;
import mba.meet.meetmba.network.websocket.ScarletBuilder;
import mba.meet.meetmba.repository.chat.ChatRepository;
import mba.meet.meetmba.room.dao.ChatDAO;
import mba.meet.meetmba.room.dao.HuddleOptionsDAO;
import mba.meet.meetmba.storage.ChatStorageService;

public final class ViewModelModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<ChatApolloService> apolloServiceProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * The ScarletBuilder depends in turn on an OkHttpClient, a ScarletNetworkConfig and more when
   * its own factory is used, so resolving it is the heaviest step here.
   */
  private final Provider<ScarletBuilder> scarletBuilderProvider;

  private final Provider<HuddleOptionsDAO> huddleOptionsDAOProvider;

  private final Provider<ChatDAO> chatDAOProvider;

  private final Provider<ChatStorageService> chatStorageServiceProvider;

  /**
   * The dispatcher is supplied from outside, so which thread pool the repository uses is set by
   * this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The observer is resolved last, after all the network and storage pieces.
   */
  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public ViewModelModule_ProvideChatRepositoryFactory(Provider<ChatApolloService> apolloServiceProvider, Provider<RetrofitService> retrofitServiceProvider, Provider<ScarletBuilder> scarletBuilderProvider, Provider<HuddleOptionsDAO> huddleOptionsDAOProvider, Provider<ChatDAO> chatDAOProvider, Provider<ChatStorageService> chatStorageServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.scarletBuilderProvider = scarletBuilderProvider;
    this.huddleOptionsDAOProvider = huddleOptionsDAOProvider;
    this.chatDAOProvider = chatDAOProvider;
    this.chatStorageServiceProvider = chatStorageServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public ChatRepository get() {
    // Providers are called in parameter order, left to right. For example, if the third one, the
    // ScarletBuilder provider, throws, then the Apollo and Retrofit services have already been
    // resolved, but the DAOs, chat storage, dispatcher and observer are not, and no repository is
    // built.
    return provideChatRepository(apolloServiceProvider.get(), retrofitServiceProvider.get(), scarletBuilderProvider.get(), huddleOptionsDAOProvider.get(), chatDAOProvider.get(), chatStorageServiceProvider.get(), dispatcherProvider.get(), networkStateObserverProvider.get());
  }

  public static ViewModelModule_ProvideChatRepositoryFactory create(Provider<ChatApolloService> apolloServiceProvider, Provider<RetrofitService> retrofitServiceProvider, Provider<ScarletBuilder> scarletBuilderProvider, Provider<HuddleOptionsDAO> huddleOptionsDAOProvider, Provider<ChatDAO> chatDAOProvider, Provider<ChatStorageService> chatStorageServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new ViewModelModule_ProvideChatRepositoryFactory(apolloServiceProvider, retrofitServiceProvider, scarletBuilderProvider, huddleOptionsDAOProvider, chatDAOProvider, chatStorageServiceProvider, dispatcherProvider, networkStateObserverProvider);
  }

  public static ChatRepository provideChatRepository(ChatApolloService apolloService, RetrofitService retrofitService, ScarletBuilder scarletBuilder, HuddleOptionsDAO huddleOptionsDAO, ChatDAO chatDAO, ChatStorageService chatStorageService, CoroutineDispatcher dispatcher, NetworkStateObserver networkStateObserver) {
    // checkNotNullFromProvides returns the repository unchanged when non-null and otherwise throws
    // NullPointerException. This static form lets callers that already hold all eight inputs skip
    // the providers.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideChatRepository(apolloService, retrofitService, scarletBuilder, huddleOptionsDAO, chatDAO, chatStorageService, dispatcher, networkStateObserver));
  }
}
