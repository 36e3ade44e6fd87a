/*
 * Declares the entry through which the graph injects an EditProfileFragment's fields.
 */
package mba.meet.meetmba.screen.profile.edit;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
