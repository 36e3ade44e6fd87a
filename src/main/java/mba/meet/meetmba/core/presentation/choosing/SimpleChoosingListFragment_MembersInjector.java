/*
 * Sets the view-model factory field on a SimpleChoosingListFragment. injectMembers gets a value
 * from the provider on each call and passes it to the static injectViewModelFactory, which writes
 * the fragment's viewModelFactory field directly.
 */
package mba.meet.meetmba.core.presentation.choosing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleChoosingListFragment_MembersInjector implements MembersInjector<SimpleChoosingListFragment> {
  /**
   * Kept as a provider rather than a value, so each injection asks for the factory at the moment
   * it runs.
   */
  private final Provider<SimpleChoosingListViewModel.AssistedFactory> viewModelFactoryProvider;

  public SimpleChoosingListFragment_MembersInjector(
      Provider<SimpleChoosingListViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SimpleChoosingListFragment> create(
      Provider<SimpleChoosingListViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new SimpleChoosingListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleChoosingListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SimpleChoosingListFragment instance,
      SimpleChoosingListViewModel.AssistedFactory viewModelFactory) {
    // A direct field write, so the fragment's field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
