/*
 * Declares the hook through which a HuddleInviteRequestsFragment receives its injected
 * dependencies.
 */
package mba.meet.meetmba.screen.huddles.requests;

public interface HuddleInviteRequestsFragment_GeneratedInjector {
  void injectHuddleInviteRequestsFragment(HuddleInviteRequestsFragment HuddleInviteRequestsFragment);
}
