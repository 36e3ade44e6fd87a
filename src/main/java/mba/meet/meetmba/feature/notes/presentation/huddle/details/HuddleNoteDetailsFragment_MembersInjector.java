/*
 * Fills a HuddleNoteDetailsFragment's viewModelFactory field from a Provider of its assisted
 * factory. injectMembers draws one factory from the provider on each call and hands it to the
 * static setter, which can also be called directly when a factory is already at hand.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuddleNoteDetailsFragment_MembersInjector implements MembersInjector<HuddleNoteDetailsFragment> {
  private final Provider<HuddleNoteDetailsViewModel.AssistedFactory> viewModelFactoryProvider;

  public HuddleNoteDetailsFragment_MembersInjector(
      Provider<HuddleNoteDetailsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HuddleNoteDetailsFragment> create(
      Provider<HuddleNoteDetailsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new HuddleNoteDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HuddleNoteDetailsFragment instance) {
    // get() runs on every injection, so the provider passed in decides whether fragments share one
    // factory or each receives its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HuddleNoteDetailsFragment instance,
      HuddleNoteDetailsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
