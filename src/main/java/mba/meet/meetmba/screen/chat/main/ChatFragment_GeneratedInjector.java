/*
 * Declares the single hook Dagger uses to fill a ChatFragment's dependencies.
 */
package mba.meet.meetmba.screen.chat.main;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
