/*
 * Declares the entry point a Dagger component implements to fill a ReactionDetailsFragment's
 * injected fields.
 */
package mba.meet.meetmba.screen.chat.reactions;

public interface ReactionDetailsFragment_GeneratedInjector {
  void injectReactionDetailsFragment(ReactionDetailsFragment reactionDetailsFragment);
}
