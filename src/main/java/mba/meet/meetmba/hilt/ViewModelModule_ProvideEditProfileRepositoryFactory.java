/*
 * Builds an EditProfileRepository from six inputs: an EditProfileApolloService, a LocationService,
 * an Android Geocoder, a UserDAO, the CurrentUserData and a CoroutineDispatcher. All are resolved
 * from their providers inside get() and passed to ViewModelModule.provideEditProfileRepository.
 * The constructor and create only store the providers, so requesting the repository is the point
 * where location, database and user data are first resolved for this graph path.
 */
package mba.meet.meetmba.hilt;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.core.data.location.LocationService;
import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.network.profile.EditProfileApolloService;
import mba.meet.meetmba.repository.profile.EditProfileRepository;
import mba.meet.meetmba.room.dao.UserDAO;

public final class ViewModelModule_ProvideEditProfileRepositoryFactory implements Factory<EditProfileRepository> {
  private final Provider<EditProfileApolloService> apolloServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * The Geocoder is an Android platform type supplied by a provider rather than built here, so its
   * locale and context are whatever that provider chose.
   */
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<UserDAO> userDAOProvider;

  /**
   * The CurrentUserData may come from ViewModelModule_ProvideCurrentUserFactory, which in turn
   * resolves AppDependencies. One get() here can therefore trigger that whole chain.
   */
  private final Provider<CurrentUserData> currentUserDataProvider;

  /**
   * The dispatcher is injected, so the thread context of repository work is decided by this
   * provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ViewModelModule_ProvideEditProfileRepositoryFactory(Provider<EditProfileApolloService> apolloServiceProvider, Provider<LocationService> locationServiceProvider, Provider<Geocoder> geocoderProvider, Provider<UserDAO> userDAOProvider, Provider<CurrentUserData> currentUserDataProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.geocoderProvider = geocoderProvider;
    this.userDAOProvider = userDAOProvider;
    this.currentUserDataProvider = currentUserDataProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EditProfileRepository get() {
    // Providers run left to right: Apollo service, location service, geocoder, user DAO, current
    // user, then dispatcher. For example, if the geocoder provider throws, the first two are
    // already resolved, but the DAO, user data and dispatcher are not, and the module is never
    // called.
    return provideEditProfileRepository(apolloServiceProvider.get(), locationServiceProvider.get(), geocoderProvider.get(), userDAOProvider.get(), currentUserDataProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelModule_ProvideEditProfileRepositoryFactory create(Provider<EditProfileApolloService> apolloServiceProvider, Provider<LocationService> locationServiceProvider, Provider<Geocoder> geocoderProvider, Provider<UserDAO> userDAOProvider, Provider<CurrentUserData> currentUserDataProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ViewModelModule_ProvideEditProfileRepositoryFactory(apolloServiceProvider, locationServiceProvider, geocoderProvider, userDAOProvider, currentUserDataProvider, dispatcherProvider);
  }

  public static EditProfileRepository provideEditProfileRepository(EditProfileApolloService apolloService, LocationService locationService, Geocoder geocoder, UserDAO userDAO, CurrentUserData currentUserData, CoroutineDispatcher dispatcher) {
    // A null repository from the module throws NullPointerException. This static entry also serves
    // callers that pass all six inputs directly.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideEditProfileRepository(apolloService, locationService, geocoder, userDAO, currentUserData, dispatcher));
  }
}
