/*
 * Declares the single hook through which a ProfileNoteDetailsFragment receives injection.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.details;

public interface ProfileNoteDetailsFragment_GeneratedInjector {
  void injectProfileNoteDetailsFragment(ProfileNoteDetailsFragment profileNoteDetailsFragment);
}
