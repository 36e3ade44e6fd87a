/*
 * Builds MainActivityViewModel from twelve injected dependencies, each held as a Provider. get()
 * asks every provider for its value once, in constructor-parameter order, and passes the results
 * to newInstance, which calls the view model constructor. No instance is cached, so every get()
 * call produces a new view model. create is a static way to build the factory from the same
 * providers, and newInstance lets callers that already hold resolved values skip the providers.
 */
package mba.meet.meetmba.screen.activity;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.dictionary.SharedDictionariesRepositoryApi;
import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRemoteDataSource;
import mba.meet.meetmba.model.app.AppConfiguration;
import mba.meet.meetmba.model.app.AppDependencies;
import mba.meet.meetmba.network.NetworkConfig;
import mba.meet.meetmba.repository.auth.AppAuthRepository;
import mba.meet.meetmba.repository.chat.ChatRepository;
import mba.meet.meetmba.repository.events.CalendarEventsRepository;
import mba.meet.meetmba.repository.utils.UtilsRepository;
import mba.meet.meetmba.room.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Each provider is stored unresolved; its value is fetched only when get() runs, so the factory
  // can be built before the dependencies exist.
  private final Provider<AppConfiguration> defaultConfigurationProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<AppDependencies> dependenciesProvider;

  private final Provider<AppAuthRepository> authRepositoryProvider;

  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  private final Provider<UtilsRepository> utilsRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<CalendarEventsRepository> calendarEventsRepositoryProvider;

  private final Provider<SharedDictionariesRepositoryApi> sharedDictionariesRepositoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  // Stores the providers without null checks; a null provider fails only later, when get() calls
  // it.
  public MainActivityViewModel_Factory(
      Provider<AppConfiguration> defaultConfigurationProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<AppDependencies> dependenciesProvider,
      Provider<AppAuthRepository> authRepositoryProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<CalendarEventsRepository> calendarEventsRepositoryProvider,
      Provider<SharedDictionariesRepositoryApi> sharedDictionariesRepositoryProvider,
      Provider<AppDatabase> databaseProvider, Provider<WorkManager> workManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.defaultConfigurationProvider = defaultConfigurationProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.calendarEventsRepositoryProvider = calendarEventsRepositoryProvider;
    this.sharedDictionariesRepositoryProvider = sharedDictionariesRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.workManagerProvider = workManagerProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Calls each of the twelve providers once per call. Whether the same dependency object comes
    // back each time depends on how that provider is scoped, not on this factory.
    return newInstance(defaultConfigurationProvider.get(), networkConfigProvider.get(), dependenciesProvider.get(), authRepositoryProvider.get(), loginRemoteDataSourceProvider.get(), utilsRepositoryProvider.get(), chatRepositoryProvider.get(), calendarEventsRepositoryProvider.get(), sharedDictionariesRepositoryProvider.get(), databaseProvider.get(), workManagerProvider.get(), networkStateObserverProvider.get());
  }

  // Static equivalent of the constructor, taking the same providers in the same order.
  public static MainActivityViewModel_Factory create(
      Provider<AppConfiguration> defaultConfigurationProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<AppDependencies> dependenciesProvider,
      Provider<AppAuthRepository> authRepositoryProvider,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<CalendarEventsRepository> calendarEventsRepositoryProvider,
      Provider<SharedDictionariesRepositoryApi> sharedDictionariesRepositoryProvider,
      Provider<AppDatabase> databaseProvider, Provider<WorkManager> workManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new MainActivityViewModel_Factory(defaultConfigurationProvider, networkConfigProvider, dependenciesProvider, authRepositoryProvider, loginRemoteDataSourceProvider, utilsRepositoryProvider, chatRepositoryProvider, calendarEventsRepositoryProvider, sharedDictionariesRepositoryProvider, databaseProvider, workManagerProvider, networkStateObserverProvider);
  }

  // Takes values that are already resolved, so tests or other factories can build the view model
  // without providers.
  public static MainActivityViewModel newInstance(AppConfiguration defaultConfiguration,
      NetworkConfig networkConfig, AppDependencies dependencies, AppAuthRepository authRepository,
      LoginRemoteDataSource loginRemoteDataSource, UtilsRepository utilsRepository,
      ChatRepository chatRepository, CalendarEventsRepository calendarEventsRepository,
      SharedDictionariesRepositoryApi sharedDictionariesRepository, AppDatabase database,
      WorkManager workManager, NetworkStateObserver networkStateObserver) {
    return new MainActivityViewModel(defaultConfiguration, networkConfig, dependencies, authRepository, loginRemoteDataSource, utilsRepository, chatRepository, calendarEventsRepository, sharedDictionariesRepository, database, workManager, networkStateObserver);
  }
}
