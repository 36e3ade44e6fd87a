/*
 * Declares the single method through which a SimpleChoosingListFragment receives its injected
 * members.
 */
package mba.meet.meetmba.core.presentation.choosing;

public interface SimpleChoosingListFragment_GeneratedInjector {
  void injectSimpleChoosingListFragment(SimpleChoosingListFragment simpleChoosingListFragment);
}
