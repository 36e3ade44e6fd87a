/*
 * Implements ReactionDetailsViewModel.AssistedFactory by delegation. create passes the caller's
 * ChatMessageReactions to ReactionDetailsViewModel_Factory.get, which adds the injected
 * ChatRepository.
 */
package mba.meet.meetmba.screen.chat.reactions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mba.meet.meetmba.model.chat.reaction.ChatMessageReactions;

public final class ReactionDetailsViewModel_AssistedFactory_Impl implements ReactionDetailsViewModel.AssistedFactory {
  private final ReactionDetailsViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code obtains the adapter through the static
   * create.
   */
  ReactionDetailsViewModel_AssistedFactory_Impl(ReactionDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReactionDetailsViewModel create(ChatMessageReactions messageReactions) {
    return delegateFactory.get(messageReactions);
  }

  /**
   * Returns a provider that always hands out this one adapter instance, matching the view model
   * factory provider type that ReactionDetailsFragment_MembersInjector takes.
   */
  public static Provider<ReactionDetailsViewModel.AssistedFactory> create(
      ReactionDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReactionDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
