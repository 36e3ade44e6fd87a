/*
 * Builds a ProfileRepository from a ProfileApolloService, a UserDAO, a ProfileStorageService, the
 * CurrentUserData and a coroutine dispatcher. The constructor only stores the five providers. get
 * resolves them in that order and passes the results to ViewModelModule.provideProfileRepository,
 * and the static helper turns a null return into an exception.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.network.profile.ProfileApolloService;
import mba.meet.meetmba.repository.profile.ProfileRepository;
import mba.meet.meetmba.room.dao.UserDAO;
import mba.meet.meetmba.storage.ProfileStorageService;

public final class ViewModelModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileApolloService> apolloServiceProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<ProfileStorageService> profileStorageServiceProvider;

  /**
   * CurrentUserData is obtained at get time, so each repository is built with whatever instance
   * this provider returns at that moment.
   */
  private final Provider<CurrentUserData> currentUserDataProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The five types are distinct, so a misordered argument fails to compile. Any new dependency has
   * to be added here, in create, in get and in the static method.
   */
  public ViewModelModule_ProvideProfileRepositoryFactory(Provider<ProfileApolloService> apolloServiceProvider, Provider<UserDAO> userDAOProvider, Provider<ProfileStorageService> profileStorageServiceProvider, Provider<CurrentUserData> currentUserDataProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.userDAOProvider = userDAOProvider;
    this.profileStorageServiceProvider = profileStorageServiceProvider;
    this.currentUserDataProvider = currentUserDataProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileRepository get() {
    // A provider that throws aborts the call before the module method runs.
    return provideProfileRepository(apolloServiceProvider.get(), userDAOProvider.get(), profileStorageServiceProvider.get(), currentUserDataProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelModule_ProvideProfileRepositoryFactory create(Provider<ProfileApolloService> apolloServiceProvider, Provider<UserDAO> userDAOProvider, Provider<ProfileStorageService> profileStorageServiceProvider, Provider<CurrentUserData> currentUserDataProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ViewModelModule_ProvideProfileRepositoryFactory(apolloServiceProvider, userDAOProvider, profileStorageServiceProvider, currentUserDataProvider, dispatcherProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileApolloService apolloService, UserDAO userDAO, ProfileStorageService profileStorageService, CurrentUserData currentUserData, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideProfileRepository(apolloService, userDAO, profileStorageService, currentUserData, dispatcher));
  }
}
