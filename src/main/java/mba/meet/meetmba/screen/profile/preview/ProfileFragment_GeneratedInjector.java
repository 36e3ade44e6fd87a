/*
 * Declares the hook that fills a ProfileFragment's injected fields.
 */
package mba.meet.meetmba.screen.profile.preview;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment fragment);
}
