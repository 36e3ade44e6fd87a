/*
 * Adapts ChatViewModel_Factory to the ChatViewModel.AssistedFactory interface. create(huddleId)
 * forwards to the delegate's get, so create(7) yields a view model built with id 7. The static
 * create wraps one adapter in a Provider that returns it each time.
 */
package mba.meet.meetmba.screen.chat.main;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChatViewModel_AssistedFactory_Impl implements ChatViewModel.AssistedFactory {
  private final ChatViewModel_Factory delegateFactory;

  ChatViewModel_AssistedFactory_Impl(ChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatViewModel create(int huddleId) {
    return delegateFactory.get(huddleId);
  }

  public static Provider<ChatViewModel.AssistedFactory> create(
      ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
