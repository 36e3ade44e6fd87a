/*
 * Fills a ProfileNoteDetailsFragment's viewModelFactory field from a Provider of its assisted
 * factory. injectMembers draws one factory on each call and forwards it to the static setter,
 * which can be used on its own when a factory is already available.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileNoteDetailsFragment_MembersInjector implements MembersInjector<ProfileNoteDetailsFragment> {
  private final Provider<ProfileNoteDetailsViewModel.AssistedFactory> viewModelFactoryProvider;

  public ProfileNoteDetailsFragment_MembersInjector(
      Provider<ProfileNoteDetailsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileNoteDetailsFragment> create(
      Provider<ProfileNoteDetailsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new ProfileNoteDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileNoteDetailsFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on the
    // provider passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileNoteDetailsFragment instance,
      ProfileNoteDetailsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
