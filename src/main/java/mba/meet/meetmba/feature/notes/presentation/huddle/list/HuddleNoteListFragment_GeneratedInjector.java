/*
 * Declares the single hook through which a HuddleNoteListFragment receives injection.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.list;

public interface HuddleNoteListFragment_GeneratedInjector {
  void injectHuddleNoteListFragment(HuddleNoteListFragment huddleNoteListFragment);
}
