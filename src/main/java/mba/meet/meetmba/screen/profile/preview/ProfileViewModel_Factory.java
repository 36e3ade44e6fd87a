/*
 * Creates ProfileViewModel objects that combine injected dependencies with values known only at
 * call time. It does not implement Dagger's Factory, because get() takes userId and
 * requestedPrivacy as arguments. The repository, current user data and website URL come from
 * providers. ProfileViewModel_AssistedFactory_Impl is one caller that forwards the runtime pair.
 */
package mba.meet.meetmba.screen.profile.preview;

import javax.inject.Provider;

import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.model.user.UserPrivacySettings;
import mba.meet.meetmba.repository.profile.ProfileRepository;

public final class ProfileViewModel_Factory {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<CurrentUserData> currentUserProvider;

  private final Provider<String> websiteUrlProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<CurrentUserData> currentUserProvider, Provider<String> websiteUrlProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.websiteUrlProvider = websiteUrlProvider;
  }

  /**
   * Each call queries all three providers again and passes the five values to the constructor in
   * the order repository, current user, website URL, userId, requestedPrivacy.
   */
  public ProfileViewModel get(int userId, UserPrivacySettings requestedPrivacy) {
    return newInstance(repositoryProvider.get(), currentUserProvider.get(), websiteUrlProvider.get(), userId, requestedPrivacy);
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> repositoryProvider,
      Provider<CurrentUserData> currentUserProvider, Provider<String> websiteUrlProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, currentUserProvider, websiteUrlProvider);
  }

  public static ProfileViewModel newInstance(ProfileRepository repository,
      CurrentUserData currentUser, String websiteUrl, int userId,
      UserPrivacySettings requestedPrivacy) {
    return new ProfileViewModel(repository, currentUser, websiteUrl, userId, requestedPrivacy);
  }
}
