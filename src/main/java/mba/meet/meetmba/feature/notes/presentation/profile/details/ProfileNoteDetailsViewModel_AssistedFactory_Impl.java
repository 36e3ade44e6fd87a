/*
 * Adapts ProfileNoteDetailsViewModel_Factory to the AssistedFactory interface. create forwards
 * userId and note unchanged to delegateFactory.get, which supplies the injected dependencies. The
 * static create wraps one adapter in a Provider that returns that same instance on every get().
 */
package mba.meet.meetmba.feature.notes.presentation.profile.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote;

public final class ProfileNoteDetailsViewModel_AssistedFactory_Impl implements ProfileNoteDetailsViewModel.AssistedFactory {
  private final ProfileNoteDetailsViewModel_Factory delegateFactory;

  ProfileNoteDetailsViewModel_AssistedFactory_Impl(
      ProfileNoteDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileNoteDetailsViewModel create(int userId, ProfileNote note) {
    return delegateFactory.get(userId, note);
  }

  public static Provider<ProfileNoteDetailsViewModel.AssistedFactory> create(
      ProfileNoteDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileNoteDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
