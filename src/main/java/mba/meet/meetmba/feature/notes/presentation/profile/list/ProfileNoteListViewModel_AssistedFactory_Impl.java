/*
 * Adapts ProfileNoteListViewModel_Factory to the AssistedFactory interface: create(userId) passes
 * the caller's id straight to the delegate, which supplies the other constructor arguments from
 * its own providers.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileNoteListViewModel_AssistedFactory_Impl implements ProfileNoteListViewModel.AssistedFactory {
  private final ProfileNoteListViewModel_Factory delegateFactory;

  ProfileNoteListViewModel_AssistedFactory_Impl(ProfileNoteListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileNoteListViewModel create(int userId) {
    return delegateFactory.get(userId);
  }

  public static Provider<ProfileNoteListViewModel.AssistedFactory> create(
      ProfileNoteListViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter in a Provider that returns that same instance on
    // every get.
    return InstanceFactory.create(new ProfileNoteListViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
