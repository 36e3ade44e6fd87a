/*
 * Fills the viewModelFactory field of a ProfileNoteListFragment from a Provider that the injector
 * holds from construction onward. injectMembers asks the provider for a value on each call and
 * hands it to the static setter, which callers can also use directly.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileNoteListFragment_MembersInjector implements MembersInjector<ProfileNoteListFragment> {
  private final Provider<ProfileNoteListViewModel.AssistedFactory> viewModelFactoryProvider;

  public ProfileNoteListFragment_MembersInjector(
      Provider<ProfileNoteListViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileNoteListFragment> create(
      Provider<ProfileNoteListViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new ProfileNoteListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileNoteListFragment instance) {
    // Each injection calls get() again, so every fragment receives whatever the provider yields at
    // that moment and this class keeps no copy.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileNoteListFragment instance,
      ProfileNoteListViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
