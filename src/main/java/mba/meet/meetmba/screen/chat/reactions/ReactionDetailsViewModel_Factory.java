/*
 * Builds ReactionDetailsViewModel objects from an injected ChatRepository plus the message
 * reactions the caller supplies. get reads the repository provider once per call and forwards both
 * values to newInstance, which calls the constructor. The public constructor and create build the
 * factory in the same way.
 */
package mba.meet.meetmba.screen.chat.reactions;

import javax.inject.Provider;

import mba.meet.meetmba.model.chat.reaction.ChatMessageReactions;
import mba.meet.meetmba.repository.chat.ChatRepository;

public final class ReactionDetailsViewModel_Factory {
  private final Provider<ChatRepository> repositoryProvider;

  public ReactionDetailsViewModel_Factory(Provider<ChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The reactions object is passed through unchanged, so a null value reaches the view model as
   * is.
   */
  public ReactionDetailsViewModel get(ChatMessageReactions messageReactions) {
    return newInstance(repositoryProvider.get(), messageReactions);
  }

  public static ReactionDetailsViewModel_Factory create(
      Provider<ChatRepository> repositoryProvider) {
    return new ReactionDetailsViewModel_Factory(repositoryProvider);
  }

  public static ReactionDetailsViewModel newInstance(ChatRepository repository,
      ChatMessageReactions messageReactions) {
    return new ReactionDetailsViewModel(repository, messageReactions);
  }
}
