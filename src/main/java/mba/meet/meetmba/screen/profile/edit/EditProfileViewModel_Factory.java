/*
 * Creates EditProfileViewModel instances for Dagger from five providers: a repository, the current
 * user data, a website URL string, a coroutine dispatcher and an EditProfileInteractor. get()
 * resolves all five and forwards them to newInstance, which calls the constructor, so every get()
 * returns a new view model. create only bundles the providers into a factory.
 */
package mba.meet.meetmba.screen.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.repository.profile.EditProfileRepository;
import mba.meet.meetmba.screen.profile.edit.usecase.EditProfileInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<EditProfileRepository> repositoryProvider;

  private final Provider<CurrentUserData> userProvider;

  // The website URL arrives as an ordinary String binding from the graph and, like the others, is
  // resolved again on each get().
  private final Provider<String> websiteUrlProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<EditProfileInteractor> interactorProvider;

  public EditProfileViewModel_Factory(Provider<EditProfileRepository> repositoryProvider,
      Provider<CurrentUserData> userProvider, Provider<String> websiteUrlProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EditProfileInteractor> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.websiteUrlProvider = websiteUrlProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Arguments follow newInstance's signature: repository, user, website URL, dispatcher,
    // interactor. Each has a distinct type, so a mix-up fails to compile.
    return newInstance(repositoryProvider.get(), userProvider.get(), websiteUrlProvider.get(), dispatcherProvider.get(), interactorProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<EditProfileRepository> repositoryProvider, Provider<CurrentUserData> userProvider,
      Provider<String> websiteUrlProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EditProfileInteractor> interactorProvider) {
    return new EditProfileViewModel_Factory(repositoryProvider, userProvider, websiteUrlProvider, dispatcherProvider, interactorProvider);
  }

  public static EditProfileViewModel newInstance(EditProfileRepository repository,
      CurrentUserData user, String websiteUrl, CoroutineDispatcher dispatcher,
      EditProfileInteractor interactor) {
    return new EditProfileViewModel(repository, user, websiteUrl, dispatcher, interactor);
  }
}
