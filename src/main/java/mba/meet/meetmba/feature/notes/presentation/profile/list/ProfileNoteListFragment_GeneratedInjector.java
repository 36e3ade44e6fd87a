/*
 * Declares the hook that fills the dependencies of a ProfileNoteListFragment.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.list;

public interface ProfileNoteListFragment_GeneratedInjector {
  void injectProfileNoteListFragment(ProfileNoteListFragment profileNoteListFragment);
}
