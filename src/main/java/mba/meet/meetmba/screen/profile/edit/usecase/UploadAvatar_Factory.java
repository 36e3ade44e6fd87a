/*
 * Builds UploadAvatar objects around an EditProfileRepository taken from a provider. Unlike the
 * stateless factories beside it, this one holds a field, so create() returns a new factory each
 * time.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.repository.profile.EditProfileRepository;

public final class UploadAvatar_Factory implements Factory<UploadAvatar> {
  private final Provider<EditProfileRepository> repositoryProvider;

  public UploadAvatar_Factory(Provider<EditProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadAvatar get() {
    // The repository is requested from the provider on every get(), so whether UploadAvatar
    // objects share one repository depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static UploadAvatar_Factory create(
      Provider<EditProfileRepository> repositoryProvider) {
    return new UploadAvatar_Factory(repositoryProvider);
  }

  public static UploadAvatar newInstance(EditProfileRepository repository) {
    return new UploadAvatar(repository);
  }
}
