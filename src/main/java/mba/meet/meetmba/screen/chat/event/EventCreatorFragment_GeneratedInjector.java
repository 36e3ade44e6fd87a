/*
 * Declares the single hook Dagger uses to fill an EventCreatorFragment's dependencies.
 */
package mba.meet.meetmba.screen.chat.event;

public interface EventCreatorFragment_GeneratedInjector {
  void injectEventCreatorFragment(EventCreatorFragment eventCreatorFragment);
}
