/*
 * Declares the hook through which the dependency graph fills a NetworkListFragment's fields.
 */
package mba.meet.meetmba.screen.network;

public interface NetworkListFragment_GeneratedInjector {
  void injectNetworkListFragment(NetworkListFragment networkListFragment);
}
