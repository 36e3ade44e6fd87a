/*
 * Fills a HuddleNoteListFragment's viewModelFactory field from a Provider of its assisted factory.
 * injectMembers draws one factory on each call and passes it to the static setter, which can also
 * be called directly with a factory in hand.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuddleNoteListFragment_MembersInjector implements MembersInjector<HuddleNoteListFragment> {
  private final Provider<HuddleNoteListViewModel.AssistedFactory> viewModelFactoryProvider;

  public HuddleNoteListFragment_MembersInjector(
      Provider<HuddleNoteListViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HuddleNoteListFragment> create(
      Provider<HuddleNoteListViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new HuddleNoteListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HuddleNoteListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HuddleNoteListFragment instance,
      HuddleNoteListViewModel.AssistedFactory viewModelFactory) {
    // The field is written directly from this class, so viewModelFactory must stay visible within
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
