/*
 * Adapts ChatOptionsViewModel_Factory to the ChatOptionsViewModel.AssistedFactory interface.
 * Callers pass the huddle id and name at creation time, and the delegate adds the injected
 * dependencies.
 */
package mba.meet.meetmba.screen.chat.options;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChatOptionsViewModel_AssistedFactory_Impl implements ChatOptionsViewModel.AssistedFactory {
  private final ChatOptionsViewModel_Factory delegateFactory;

  ChatOptionsViewModel_AssistedFactory_Impl(ChatOptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatOptionsViewModel create(int huddleId, String huddleName) {
    return delegateFactory.get(huddleId, huddleName);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
   * same adapter instance.
   */
  public static Provider<ChatOptionsViewModel.AssistedFactory> create(
      ChatOptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatOptionsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
