/*
 * Fills a LoginFragment's fields after the fragment already exists. injectMembers fetches a
 * SimpleChoosingListProvider and a LoginFragmentListener from their providers. It assigns them
 * directly to the fragment's simpleChoosingListProvider and listener fields, so those fields must
 * be visible from this package.
 */
package mba.meet.meetmba.feature.authorization.login.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SimpleChoosingListProvider> simpleChoosingListProvider;

  private final Provider<LoginFragment.LoginFragmentListener> listenerProvider;

  public LoginFragment_MembersInjector(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<LoginFragment.LoginFragmentListener> listenerProvider) {
    this.simpleChoosingListProvider = simpleChoosingListProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<LoginFragment.LoginFragmentListener> listenerProvider) {
    return new LoginFragment_MembersInjector(simpleChoosingListProvider, listenerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The chooser provider is assigned first, then the listener. Each provider is asked once per
    // injection, so injecting the same fragment again replaces both fields with whatever the
    // providers return at that time.
    injectSimpleChoosingListProvider(instance, simpleChoosingListProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * These static setters let a caller assign one field without holding a MembersInjector instance.
   */
  public static void injectSimpleChoosingListProvider(LoginFragment instance,
      SimpleChoosingListProvider simpleChoosingListProvider) {
    instance.simpleChoosingListProvider = simpleChoosingListProvider;
  }

  public static void injectListener(LoginFragment instance,
      LoginFragment.LoginFragmentListener listener) {
    instance.listener = listener;
  }
}
