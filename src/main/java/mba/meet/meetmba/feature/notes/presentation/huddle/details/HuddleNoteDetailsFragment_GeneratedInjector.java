/*
 * Declares the single hook through which a HuddleNoteDetailsFragment receives injection.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.details;

public interface HuddleNoteDetailsFragment_GeneratedInjector {
  void injectHuddleNoteDetailsFragment(HuddleNoteDetailsFragment huddleNoteDetailsFragment);
}
