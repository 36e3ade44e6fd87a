/*
 * Implements ProfileViewModel.AssistedFactory by passing the caller's userId and requestedPrivacy
 * to ProfileViewModel_Factory, which supplies the remaining constructor arguments from its
 * providers.
 */
package mba.meet.meetmba.screen.profile.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mba.meet.meetmba.model.user.UserPrivacySettings;

public final class ProfileViewModel_AssistedFactory_Impl implements ProfileViewModel.AssistedFactory {
  private final ProfileViewModel_Factory delegateFactory;

  ProfileViewModel_AssistedFactory_Impl(ProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileViewModel create(int userId, UserPrivacySettings requestedPrivacy) {
    return delegateFactory.get(userId, requestedPrivacy);
  }

  /**
   * Wraps one new implementation in InstanceFactory, so the resulting provider returns that same
   * object on every get().
   */
  public static Provider<ProfileViewModel.AssistedFactory> create(
      ProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
