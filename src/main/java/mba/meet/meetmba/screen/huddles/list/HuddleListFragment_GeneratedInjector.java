/*
 * Declares the hook through which a HuddleListFragment receives its injected dependencies.
 */
package mba.meet.meetmba.screen.huddles.list;

public interface HuddleListFragment_GeneratedInjector {
  void injectHuddleListFragment(HuddleListFragment HuddleListFragment);
}
