/*
 * Builds and wires the app's dependency graph as a tree of Hilt components: a root singleton
 * component, an activity-retained component, and activity, fragment, view, ViewModel and service
 * components beneath them. Each child component stores references to its ancestors and reaches
 * their bindings through their private methods or provider fields. Scoped bindings sit in
 * DoubleCheck or SingleCheck providers created in each component's initialize(), so one instance
 * lives per component. The remaining bindings are plain methods that call module factories or
 * constructors again on each call. Each nested SwitchingProvider maps an integer id to the
 * matching construction code.
 */
package mba.meet.meetmba.config;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.apollographql.apollo3.ApolloClient;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import mba.meet.meetmba.core.BaseApp_MembersInjector;
import mba.meet.meetmba.core.data.dictionary.HuddlePlaylistsService;
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesRepositoryApi;
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesService;
import mba.meet.meetmba.core.data.location.LocationService;
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType;
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems;
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule;
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule_ProvideApolloClientBuilderFactory;
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule_ProvideApolloClientFactory;
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule_ProvideAuthorizationHeaderInterceptorFactory;
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule_ProvideOkHttpClientFactory;
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig;
import mba.meet.meetmba.core.data.network.apollo.utils.CustomTypeAdapters;
import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule_ProvideAuthTokenRefresherFactory;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule_ProvideAuthorizationHeaderInterceptorFactory;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule_ProvideJacksonConverterFactoryFactory;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule_ProvideNullOnEmptyConverterFactoryFactory;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule_ProvideObjectMapperFactory;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule_ProvideOkHttpClientFactory;
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule_ProvideRetrofitFactory;
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor;
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig;
import mba.meet.meetmba.core.data.network.retrofit.utils.TokenRefreshAuthenticator;
import mba.meet.meetmba.core.data.preferences.Preferences;
import mba.meet.meetmba.core.data.repository.AuthRepository;
import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListFragment;
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListFragment_MembersInjector;
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode;
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider;
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListViewModel;
import mba.meet.meetmba.core.presentation.search.SearchViewModel;
import mba.meet.meetmba.core.presentation.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.feature.authorization.di.AuthorizationModule_Companion_ProvideLoginPatterFactory;
import mba.meet.meetmba.feature.authorization.di.AuthorizationModule_Companion_ProvideLoginRetrofitServiceFactory;
import mba.meet.meetmba.feature.authorization.di.AuthorizationModule_Companion_ProvideRegistrationRetrofitServiceFactory;
import mba.meet.meetmba.feature.authorization.login.data.local.LoginLocalDataSource;
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginApolloService;
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRemoteDataSource;
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRetrofitService;
import mba.meet.meetmba.feature.authorization.login.data.repository.LoginRepositoryImpl;
import mba.meet.meetmba.feature.authorization.login.presentation.LoginFragment;
import mba.meet.meetmba.feature.authorization.login.presentation.LoginFragment_MembersInjector;
import mba.meet.meetmba.feature.authorization.login.presentation.LoginViewModel;
import mba.meet.meetmba.feature.authorization.login.presentation.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.feature.authorization.registration.data.remote.RegistrationRemoteDataSource;
import mba.meet.meetmba.feature.authorization.registration.data.remote.RegistrationRetrofitService;
import mba.meet.meetmba.feature.authorization.registration.data.repository.RegistrationRepositoryImpl;
import mba.meet.meetmba.feature.authorization.registration.presentation.RegistrationFragment;
import mba.meet.meetmba.feature.authorization.registration.presentation.RegistrationViewModel;
import mba.meet.meetmba.feature.authorization.registration.presentation.RegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.feature.calendar.data.local.CalendarLocalDataSource;
import mba.meet.meetmba.feature.calendar.data.remote.CalendarRemoteDataSource;
import mba.meet.meetmba.feature.calendar.data.repository.CalendarRepositoryImpl;
import mba.meet.meetmba.feature.calendar.di.CalendarModule;
import mba.meet.meetmba.feature.calendar.di.CalendarModule_ProvideWebViewFactory;
import mba.meet.meetmba.feature.calendar.domain.interactor.LoadCalendarUrl;
import mba.meet.meetmba.feature.calendar.presentation.CalendarFragment;
import mba.meet.meetmba.feature.calendar.presentation.CalendarFragment_MembersInjector;
import mba.meet.meetmba.feature.calendar.presentation.CalendarViewModel;
import mba.meet.meetmba.feature.calendar.presentation.CalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.feature.calendar.presentation.view.AppWebView;
import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesDao;
import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesLocalDataSource;
import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesDao;
import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesLocalDataSource;
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote;
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote;
import mba.meet.meetmba.feature.notes.data.remote.huddle.HuddleNotesRemoteDataSource;
import mba.meet.meetmba.feature.notes.data.remote.profile.ProfileNotesRemoteDataSource;
import mba.meet.meetmba.feature.notes.data.repository.HuddleNotesRepository;
import mba.meet.meetmba.feature.notes.data.repository.ProfileNotesRepository;
import mba.meet.meetmba.feature.notes.presentation.huddle.details.HuddleNoteDetailsFragment;
import mba.meet.meetmba.feature.notes.presentation.huddle.details.HuddleNoteDetailsFragment_MembersInjector;
import mba.meet.meetmba.feature.notes.presentation.huddle.details.HuddleNoteDetailsViewModel;
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListFragment;
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListFragment_MembersInjector;
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListViewModel;
import mba.meet.meetmba.feature.notes.presentation.profile.details.ProfileNoteDetailsFragment;
import mba.meet.meetmba.feature.notes.presentation.profile.details.ProfileNoteDetailsFragment_MembersInjector;
import mba.meet.meetmba.feature.notes.presentation.profile.details.ProfileNoteDetailsViewModel;
import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListFragment;
import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListFragment_MembersInjector;
import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListViewModel;
import mba.meet.meetmba.hilt.ActivityModule_ProvideLoginFragmentListenerFactory;
import mba.meet.meetmba.hilt.ActivityModule_ProvideSimpleChoosingListProviderFactory;
import mba.meet.meetmba.hilt.AppModule;
import mba.meet.meetmba.hilt.AppModule_ProvideApolloAuthTokenFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideApolloNetworkConfigFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideAppAuthRepositoryFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideAppConfigurationFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideAppStorageServiceFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideAuthRepositoryFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideAuthServiceFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideAuthorizationQueryInterceptorFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideCalendarEventsDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideChatDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideConnectivityManagerFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideCustomTypeAdaptersFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideDatabaseFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideDateFormatFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideDispatchersDefaultFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideDispatchersIOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideDispatchersMainFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideEmojiCompatFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideHuddleAvatarProviderFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideHuddleDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideHuddleListsDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideHuddleNoteDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideHuddleOptionsDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideLoggingInterceptorFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideNetworkConfigFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideNetworkDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideNetworkListsDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideNetworkStateObserverFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideOkHttpClientFactory;
import mba.meet.meetmba.hilt.AppModule_ProvidePreferencesFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideProfileNoteDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideRetrofitAuthTokenFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideRetrofitDateFormatFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideRetrofitNetworkConfigFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideRetrofitServiceFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideScarletBuilderFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideScarletNetworkConfigFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideSimpleDateFormatFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideUserDAOFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideUtilsApolloServiceFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideUtilsStorageServiceFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideVersionNameFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideWebSocketAuthTokenFactory;
import mba.meet.meetmba.hilt.AppModule_ProvideWorkManagerFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideAppDependenciesFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideCalendarEventsRepositoryFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideChatApolloServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideChatRepositoryFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideChatStorageServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideCurrentUserFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideEditProfileApolloServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideEditProfileRepositoryFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideGeocoderFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideHuddleApolloServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideHuddleInviteRequestsServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideHuddlePlaylistsServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideHuddleRepositoryFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideImageLoaderFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideInputMarkdownProcessorFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideInviteRequestsRepositoryFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideLocationServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideMessageMarkdownProcessorFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideNetworkApolloServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideNetworkRepositoryFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideProfileApolloServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideProfileRepositoryFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideProfileStorageServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideRegistrationDataFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideShareMarkdownProcessorFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideSharedDictionariesRepositoryApiFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideSharedDictionariesServiceFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideVideoCallUrlGeneratorFactory;
import mba.meet.meetmba.hilt.ViewModelModule_ProvideWebsiteUrlFactory;
import mba.meet.meetmba.model.app.AppConfiguration;
import mba.meet.meetmba.model.app.AppDependencies;
import mba.meet.meetmba.model.chat.reaction.ChatMessageReactions;
import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.model.user.UserPrivacySettings;
import mba.meet.meetmba.network.NetworkConfig;
import mba.meet.meetmba.network.RetrofitService;
import mba.meet.meetmba.network.auth.AuthService;
import mba.meet.meetmba.network.chat.ChatApolloService;
import mba.meet.meetmba.network.huddle.HuddleApolloService;
import mba.meet.meetmba.network.huddle.HuddleInviteRequestsService;
import mba.meet.meetmba.network.network.NetworkApolloService;
import mba.meet.meetmba.network.profile.EditProfileApolloService;
import mba.meet.meetmba.network.profile.ProfileApolloService;
import mba.meet.meetmba.network.utils.UtilsApolloService;
import mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor;
import mba.meet.meetmba.network.websocket.ScarletBuilder;
import mba.meet.meetmba.network.websocket.ScarletNetworkConfig;
import mba.meet.meetmba.repository.auth.AppAuthRepository;
import mba.meet.meetmba.repository.chat.ChatRepository;
import mba.meet.meetmba.repository.events.CalendarEventsRepository;
import mba.meet.meetmba.repository.huddle.HuddleRepository;
import mba.meet.meetmba.repository.network.NetworkRepository;
import mba.meet.meetmba.repository.profile.EditProfileRepository;
import mba.meet.meetmba.repository.profile.ProfileRepository;
import mba.meet.meetmba.repository.requests.HuddleInviteRequestsRepository;
import mba.meet.meetmba.repository.utils.UtilsRepository;
import mba.meet.meetmba.room.AppDatabase;
import mba.meet.meetmba.room.dao.CalendarEventsDAO;
import mba.meet.meetmba.room.dao.ChatDAO;
import mba.meet.meetmba.room.dao.HuddleDAO;
import mba.meet.meetmba.room.dao.HuddleListsDAO;
import mba.meet.meetmba.room.dao.HuddleOptionsDAO;
import mba.meet.meetmba.room.dao.NetworkDAO;
import mba.meet.meetmba.room.dao.NetworkListsDAO;
import mba.meet.meetmba.room.dao.UserDAO;
import mba.meet.meetmba.screen.activity.MainActivity;
import mba.meet.meetmba.screen.activity.MainActivityViewModel;
import mba.meet.meetmba.screen.activity.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.screen.chat.event.EventCreatorFragment;
import mba.meet.meetmba.screen.chat.event.EventCreatorFragment_MembersInjector;
import mba.meet.meetmba.screen.chat.event.EventCreatorViewModel;
import mba.meet.meetmba.screen.chat.event.ICalendarGenerator;
import mba.meet.meetmba.screen.chat.main.ChatFragment;
import mba.meet.meetmba.screen.chat.main.ChatFragment_MembersInjector;
import mba.meet.meetmba.screen.chat.main.ChatViewModel;
import mba.meet.meetmba.screen.chat.markdown.Markdown;
import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel;
import mba.meet.meetmba.screen.chat.preview.ImagePreviewFragment;
import mba.meet.meetmba.screen.chat.preview.ImagePreviewFragment_MembersInjector;
import mba.meet.meetmba.screen.chat.reactions.ReactionDetailsFragment;
import mba.meet.meetmba.screen.chat.reactions.ReactionDetailsFragment_MembersInjector;
import mba.meet.meetmba.screen.chat.reactions.ReactionDetailsViewModel;
import mba.meet.meetmba.screen.huddles.list.HuddleListFragment;
import mba.meet.meetmba.screen.huddles.list.HuddleListFragment_MembersInjector;
import mba.meet.meetmba.screen.huddles.list.HuddleListViewModel;
import mba.meet.meetmba.screen.huddles.list.HuddleListViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel;
import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.screen.huddles.requests.HuddleInviteRequestsFragment;
import mba.meet.meetmba.screen.huddles.requests.HuddleInviteRequestsFragment_MembersInjector;
import mba.meet.meetmba.screen.huddles.requests.HuddleInviteRequestsViewModel;
import mba.meet.meetmba.screen.network.NetworkListFragment;
import mba.meet.meetmba.screen.network.NetworkListFragment_MembersInjector;
import mba.meet.meetmba.screen.network.NetworkListViewModel;
import mba.meet.meetmba.screen.network.NetworkListViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.screen.network.NetworkListsViewModel;
import mba.meet.meetmba.screen.network.NetworkListsViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.screen.profile.edit.EditProfileFragment;
import mba.meet.meetmba.screen.profile.edit.EditProfileFragment_MembersInjector;
import mba.meet.meetmba.screen.profile.edit.EditProfileViewModel;
import mba.meet.meetmba.screen.profile.edit.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import mba.meet.meetmba.screen.profile.edit.usecase.EditProfileInteractor;
import mba.meet.meetmba.screen.profile.edit.usecase.OnChooseValues;
import mba.meet.meetmba.screen.profile.edit.usecase.OnItemAdditionalClick;
import mba.meet.meetmba.screen.profile.edit.usecase.OnItemChanged;
import mba.meet.meetmba.screen.profile.edit.usecase.OnItemDeleted;
import mba.meet.meetmba.screen.profile.edit.usecase.OnItemSelected;
import mba.meet.meetmba.screen.profile.edit.usecase.OnSectionBackgroundSelected;
import mba.meet.meetmba.screen.profile.edit.usecase.OnSelectDate;
import mba.meet.meetmba.screen.profile.edit.usecase.OnSelectDateRange;
import mba.meet.meetmba.screen.profile.edit.usecase.TogglePrivacyState;
import mba.meet.meetmba.screen.profile.edit.usecase.UploadAvatar;
import mba.meet.meetmba.screen.profile.preview.ProfileFragment;
import mba.meet.meetmba.screen.profile.preview.ProfileFragment_MembersInjector;
import mba.meet.meetmba.screen.profile.preview.ProfileViewModel;
import mba.meet.meetmba.storage.AppLocalStorageService;
import mba.meet.meetmba.storage.ChatStorageService;
import mba.meet.meetmba.storage.ProfileStorageService;
import mba.meet.meetmba.storage.UtilsStorageService;
import mba.meet.meetmba.utils.HuddleAvatarProvider;
import mba.meet.meetmba.utils.ImageLoader;
import mba.meet.meetmba.utils.SendHuddleMessageReport;
import mba.meet.meetmba.utils.SendHuddleReport;
import mba.meet.meetmba.utils.SendUserReport;
import mba.meet.meetmba.worker.SendingWorker;
import mba.meet.meetmba.worker.SendingWorker_AssistedFactory;
import mba.meet.meetmba.worker.SendingWorker_Factory;
import mba.meet.meetmba.worker.SendingWorker_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private and not called anywhere, so the class serves only as a namespace for builder() and the
   * nested component classes.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call; each build() creates a separate SingletonCImpl, so two
   * builds produce two unrelated sets of scoped objects, including two AppLocalStorageService and
   * two AppDatabase instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two module instances the graph keeps as state; the other module setters accept an
   * argument but store nothing.
   */
  public static final class Builder {
    /**
     * Required: build() fails without it, and the Application it wraps seeds the storage,
     * database, WorkManager, WebView, EmojiCompat and connectivity bindings.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional; build() substitutes a new ApolloModule when none was set, and the instance is then
     * passed as the receiver to each ApolloModule_* factory call.
     */
    private ApolloModule apolloModule;

    private Builder() {
    }

    /**
     * Null-checks and discards the module, so a customised AppModule changes nothing; AppModule
     * bindings are reached through static factory classes or AppModule.INSTANCE.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same pattern: the CalendarModule argument must be non-null but is not stored, because
     * CalendarModule_ProvideWebViewFactory is called statically in SingletonCImpl's provider case
     * 8.
     */
    @Deprecated
    public Builder calendarModule(CalendarModule calendarModule) {
      Preconditions.checkNotNull(calendarModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a missing context fails
     * at this call rather than on first use of a Context-based binding.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Replaces the default ApolloModule that build() would otherwise create; a null argument
     * throws NullPointerException at once.
     */
    public Builder apolloModule(ApolloModule apolloModule) {
      this.apolloModule = Preconditions.checkNotNull(apolloModule);
      return this;
    }

    /**
     * The argument is null-checked and dropped, since the Retrofit bindings come from static
     * RetrofitModule_* factory calls that need no module instance.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Accepted and dropped after a null check; the FragmentGetContextFix setting is answered by
     * getDisableFragmentGetContextFix in SingletonCImpl instead.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Accepted and dropped after a null check; the worker factory is assembled by
     * hiltWorkerFactory() in SingletonCImpl from the SendingWorker assisted factory.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Finalises the graph. The Apollo module gets its default before the context check, so only a
     * missing ApplicationContextModule makes build() throw, with IllegalStateException from
     * checkBuilderRequirement. Calling build() twice on one Builder yields two SingletonCImpl
     * objects that share the same module instances but nothing else.
     */
    public App_HiltComponents.SingletonC build() {
      if (apolloModule == null) {
        this.apolloModule = new ApolloModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(apolloModule, applicationContextModule);
    }
  }

  /**
   * Builds the component for a View inside a fragment; it copies all four ancestors so the new
   * component can reach bindings at every level above it.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Seed value supplied by view(); it stays null until then, and build() refuses to continue
     * without it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(View) was not called first, so the required call
      // order is view() then build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same as ViewWithFragmentCBuilder but for a View attached directly to an activity, so it
   * carries no fragment component.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates one ViewModelCImpl per build(); the SavedStateHandle must be supplied first.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Fails with IllegalStateException if savedStateHandle(...) was skipped. The builder's
      // parents are the singleton and activity-retained components, so the ViewModel component
      // hangs off the retained component rather than the activity.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for the per-activity component; it must receive the Activity, which later feeds the
   * SimpleChoosingListProvider and LoginFragmentListener bindings.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for the per-fragment component; each build() yields a FragmentCImpl with its own
   * SingleCheck-wrapped assisted factories.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a Service's component; services hang directly off the singleton component and skip
   * the activity levels.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no seed value, so build() cannot fail; each build() creates a new ActivityRetainedCImpl
   * with its own DoubleCheck-scoped repositories.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Component for a fragment-hosted View. It defines no bindings of its own and stores its four
   * ancestors so that anything resolved here can reach fragment, activity, retained and singleton
   * bindings.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a View hosted directly by an activity; like ViewWithFragmentCImpl it adds no
   * bindings and keeps its ancestors.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-ViewModel component, one per ViewModelCBuilder.build(). Objects it creates without a scope
   * belong to the ViewModel being built, while repositories obtained from activityRetainedCImpl's
   * DoubleCheck providers are shared with other ViewModels of the same retained scope.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to each SwitchingProvider so the case code can call this component's
     * private helpers such as loadCalendarUrl() and editProfileInteractor().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One unscoped provider per ViewModel class; get() constructs a new ViewModel on every call,
     * so holding on to the result is left to the caller.
     */
    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<HuddleListViewModel> huddleListViewModelProvider;

    private Provider<HuddleListsViewModel> huddleListsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<NetworkListViewModel> networkListViewModelProvider;

    private Provider<NetworkListsViewModel> networkListsViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after the parent fields are assigned, because the providers it creates keep those
      // references for later get() calls.
      initialize(savedStateHandleParam);

    }

    /**
     * Unscoped chain: calendarRepositoryImpl() calls this and calendarRemoteDataSource() afresh,
     * so each LoadCalendarUrl gets its own data sources, built over Preferences derived from the
     * singleton storage service and over a newly requested ApolloClient.
     */
    private CalendarLocalDataSource calendarLocalDataSource() {
      return new CalendarLocalDataSource(singletonCImpl.preferences());
    }

    private CalendarRemoteDataSource calendarRemoteDataSource() {
      return new CalendarRemoteDataSource(singletonCImpl.apolloClient());
    }

    /**
     * Trace for CalendarViewModel: provider case 0 calls loadCalendarUrl(), which calls this; it
     * builds the local source from preferences() and the remote source from apolloClient(), then
     * passes the IO dispatcher first, local source second and remote source third.
     */
    private CalendarRepositoryImpl calendarRepositoryImpl() {
      return new CalendarRepositoryImpl(AppModule_ProvideDispatchersIOFactory.provideDispatchersIO(), calendarLocalDataSource(), calendarRemoteDataSource());
    }

    private LoadCalendarUrl loadCalendarUrl() {
      return new LoadCalendarUrl(calendarRepositoryImpl());
    }

    /**
     * Uses activityRetainedCImpl.editProfileRepository(), which is not cached, so each
     * UploadAvatar gets the result of a separate repository assembly with its own Apollo, location
     * and Geocoder inputs.
     */
    private UploadAvatar uploadAvatar() {
      return new UploadAvatar(activityRetainedCImpl.editProfileRepository());
    }

    /**
     * Constructs ten use-case objects with new on every call; UploadAvatar is the one that takes a
     * dependency, the other nine use no-argument constructors. The argument order must match
     * EditProfileInteractor's constructor.
     */
    private EditProfileInteractor editProfileInteractor() {
      return new EditProfileInteractor(new TogglePrivacyState(), uploadAvatar(), new OnSectionBackgroundSelected(), new OnItemAdditionalClick(), new OnItemSelected(), new OnItemDeleted(), new OnItemChanged(), new OnChooseValues(), new OnSelectDate(), new OnSelectDateRange());
    }

    /**
     * Installs ten SwitchingProviders with ids 0 to 9 that match the cases in
     * SwitchingProvider.get(); none is wrapped in DoubleCheck or SingleCheck, so nothing is
     * memoised at this level.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.huddleListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.huddleListsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.networkListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.networkListsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider; lookups use these strings,
     * so moving or renaming a ViewModel class changes its key. The raw (Provider) casts are needed
     * because Provider<CalendarViewModel> is not a Provider<ViewModel> under Java generics. The
     * builder is presized for the ten entries.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("mba.meet.meetmba.feature.calendar.presentation.CalendarViewModel", ((Provider) calendarViewModelProvider)).put("mba.meet.meetmba.screen.profile.edit.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("mba.meet.meetmba.screen.huddles.list.HuddleListViewModel", ((Provider) huddleListViewModelProvider)).put("mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel", ((Provider) huddleListsViewModelProvider)).put("mba.meet.meetmba.feature.authorization.login.presentation.LoginViewModel", ((Provider) loginViewModelProvider)).put("mba.meet.meetmba.screen.activity.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("mba.meet.meetmba.screen.network.NetworkListViewModel", ((Provider) networkListViewModelProvider)).put("mba.meet.meetmba.screen.network.NetworkListsViewModel", ((Provider) networkListsViewModelProvider)).put("mba.meet.meetmba.feature.authorization.registration.presentation.RegistrationViewModel", ((Provider) registrationViewModelProvider)).put("mba.meet.meetmba.core.presentation.search.SearchViewModel", ((Provider) searchViewModelProvider)).build();
    }

    /**
     * One class serves all ten ViewModel bindings: the id chosen in initialize() selects the
     * switch case, and the stored component references give that case access to singleton,
     * retained and ViewModel-level helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case resolves its dependencies when get() runs, so a ViewModel built later sees
        // whatever the scoped providers hold then, and unscoped helpers such as websiteUrl() are
        // evaluated again.
        switch (id) {
          case 0: // mba.meet.meetmba.feature.calendar.presentation.CalendarViewModel 
          // CalendarViewModel: the URL comes from the retained AppDependencies, the network
          // observer is the singleton instance, and loadCalendarUrl() builds a new use-case chain
          // for this ViewModel.
          return (T) new CalendarViewModel(activityRetainedCImpl.websiteUrl(), singletonCImpl.provideNetworkStateObserverProvider.get(), viewModelCImpl.loadCalendarUrl());

          case 1: // mba.meet.meetmba.screen.profile.edit.EditProfileViewModel 
          // EditProfileViewModel and its interactor's UploadAvatar each receive the result of a
          // separate editProfileRepository() call, which this component does not cache.
          return (T) new EditProfileViewModel(activityRetainedCImpl.editProfileRepository(), activityRetainedCImpl.currentUserData(), activityRetainedCImpl.websiteUrl(), AppModule_ProvideDispatchersDefaultFactory.provideDispatchersDefault(), viewModelCImpl.editProfileInteractor());

          case 2: // mba.meet.meetmba.screen.huddles.list.HuddleListViewModel 
          // HuddleListViewModel shares the retained HuddleRepository with HuddleListsViewModel;
          // the official flag is read from the Kotlin object module through AppModule.INSTANCE.
          return (T) new HuddleListViewModel(activityRetainedCImpl.provideHuddleRepositoryProvider.get(), activityRetainedCImpl.currentUserData(), AppModule.INSTANCE.provideIsOfficialFlag(), activityRetainedCImpl.websiteUrl(), singletonCImpl.provideNetworkStateObserverProvider.get());

          case 3: // mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel 
          return (T) new HuddleListsViewModel(activityRetainedCImpl.provideHuddleRepositoryProvider.get(), AppModule_ProvideDispatchersDefaultFactory.provideDispatchersDefault());

          case 4: // mba.meet.meetmba.feature.authorization.login.presentation.LoginViewModel 
          // LoginViewModel gets a LoginRepositoryImpl constructed on the spot, but its remote
          // source comes from the retained DoubleCheck provider, so it is shared with
          // MainActivityViewModel.
          return (T) new LoginViewModel(activityRetainedCImpl.loginRepositoryImpl(), AppModule.INSTANCE.provideIsOfficialFlag(), AuthorizationModule_Companion_ProvideLoginPatterFactory.provideLoginPatter());

          case 5: // mba.meet.meetmba.screen.activity.MainActivityViewModel 
          // MainActivityViewModel takes twelve arguments across both scopes: configuration,
          // network config, auth repository, calendar repository and WorkManager are produced
          // again per call, while AppDependencies, the login remote source, UtilsRepository, chat
          // and dictionaries repositories, database and network observer are scoped instances.
          return (T) new MainActivityViewModel(singletonCImpl.appConfiguration(), singletonCImpl.networkConfig(), activityRetainedCImpl.provideAppDependenciesProvider.get(), singletonCImpl.appAuthRepository(), activityRetainedCImpl.loginRemoteDataSourceProvider.get(), singletonCImpl.utilsRepositoryProvider.get(), activityRetainedCImpl.provideChatRepositoryProvider.get(), activityRetainedCImpl.calendarEventsRepository(), activityRetainedCImpl.provideSharedDictionariesRepositoryApiProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.workManager(), singletonCImpl.provideNetworkStateObserverProvider.get());

          case 6: // mba.meet.meetmba.screen.network.NetworkListViewModel 
          // NetworkListViewModel and NetworkListsViewModel take the same retained
          // NetworkRepository, so within one retained scope they work on one repository object.
          return (T) new NetworkListViewModel(activityRetainedCImpl.provideNetworkRepositoryProvider.get(), activityRetainedCImpl.currentUserData(), singletonCImpl.provideNetworkStateObserverProvider.get());

          case 7: // mba.meet.meetmba.screen.network.NetworkListsViewModel 
          return (T) new NetworkListsViewModel(activityRetainedCImpl.provideNetworkRepositoryProvider.get(), AppModule_ProvideDispatchersDefaultFactory.provideDispatchersDefault());

          case 8: // mba.meet.meetmba.feature.authorization.registration.presentation.RegistrationViewModel 
          // RegistrationViewModel shares the login pattern binding with LoginViewModel; both come
          // from the static AuthorizationModule companion factory.
          return (T) new RegistrationViewModel(activityRetainedCImpl.registrationRepositoryImpl(), ViewModelModule_ProvideRegistrationDataFactory.provideRegistrationData(), AuthorizationModule_Companion_ProvideLoginPatterFactory.provideLoginPatter());

          case 9: // mba.meet.meetmba.core.presentation.search.SearchViewModel 
          return (T) new SearchViewModel(AppModule_ProvideDispatchersDefaultFactory.provideDispatchersDefault());

          // Ids outside 0 to 9 are not produced by initialize(), so reaching this line means
          // initialize() and this switch disagree; the AssertionError carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It holds the Activity itself, supplies the activity-bound values used
   * during fragment injection, and hands out builders for fragment, view and ViewModel components.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    /**
     * Not cached: each fragment injection that needs it calls the module again with this Activity.
     */
    private SimpleChoosingListProvider simpleChoosingListProvider() {
      return ActivityModule_ProvideSimpleChoosingListProviderFactory.provideSimpleChoosingListProvider(activity);
    }

    /**
     * Obtained from the Activity through the module at each LoginFragment injection, so the
     * hosting activity supplies the listener.
     */
    private LoginFragment.LoginFragmentListener loginFragmentListener() {
      return ActivityModule_ProvideLoginFragmentListenerFactory.provideLoginFragmentListener(activity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Packs the Application, the ViewModel key set and a new ViewModelCBuilder into Hilt's
      // factory factory; Hilt then uses that builder to create a ViewModelCImpl seeded with the
      // request's SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds the set of ViewModel class-name keys from each ViewModel's KeyModule; the set of
      // ten is rebuilt on every call.
      return SetBuilder.<String>newSetBuilder(10).add(CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HuddleListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HuddleListsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NetworkListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NetworkListsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down, so fragments created from it share its Activity and
      // its retained parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Per-fragment component. It members-injects fragments, assembles note repositories and calendar
   * helpers on demand, and exposes eleven assisted ViewModel factories, each memoised with
   * SingleCheck so one component reuses one factory object per type.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Assisted-factory providers; the factory object is cached, but each create() call builds a
     * new ViewModel with the runtime arguments supplied by the fragment.
     */
    private Provider<SimpleChoosingListViewModel.AssistedFactory> simpleChoosingListViewModelAssistedFactoryProvider;

    private Provider<HuddleNoteDetailsViewModel.AssistedFactory> huddleNoteDetailsViewModelAssistedFactoryProvider;

    private Provider<HuddleNoteListViewModel.AssistedFactory> huddleNoteListViewModelAssistedFactoryProvider;

    private Provider<ProfileNoteDetailsViewModel.AssistedFactory> profileNoteDetailsViewModelAssistedFactoryProvider;

    private Provider<ProfileNoteListViewModel.AssistedFactory> profileNoteListViewModelAssistedFactoryProvider;

    private Provider<EventCreatorViewModel.AssistedFactory> eventCreatorViewModelAssistedFactoryProvider;

    private Provider<ChatViewModel.AssistedFactory> chatViewModelAssistedFactoryProvider;

    private Provider<ChatOptionsViewModel.AssistedFactory> chatOptionsViewModelAssistedFactoryProvider;

    private Provider<ReactionDetailsViewModel.AssistedFactory> reactionDetailsViewModelAssistedFactoryProvider;

    private Provider<HuddleInviteRequestsViewModel.AssistedFactory> huddleInviteRequestsViewModelAssistedFactoryProvider;

    private Provider<ProfileViewModel.AssistedFactory> profileViewModelAssistedFactoryProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);

    }

    /**
     * The note data sources and repositories below are not cached: each huddleNotesRepository() or
     * profileNotesRepository() call builds new remote and local sources, the remote ones over a
     * newly requested ApolloClient.
     */
    private HuddleNotesRemoteDataSource huddleNotesRemoteDataSource() {
      return new HuddleNotesRemoteDataSource(singletonCImpl.apolloClient());
    }

    private HuddleNotesLocalDataSource huddleNotesLocalDataSource() {
      return new HuddleNotesLocalDataSource(singletonCImpl.huddleNotesDao());
    }

    /**
     * Argument order differs between the two repositories: HuddleNotesRepository takes remote then
     * local, while ProfileNotesRepository takes local then remote.
     */
    private HuddleNotesRepository huddleNotesRepository() {
      return new HuddleNotesRepository(huddleNotesRemoteDataSource(), huddleNotesLocalDataSource(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    private ProfileNotesRemoteDataSource profileNotesRemoteDataSource() {
      return new ProfileNotesRemoteDataSource(singletonCImpl.apolloClient());
    }

    private ProfileNotesLocalDataSource profileNotesLocalDataSource() {
      return new ProfileNotesLocalDataSource(singletonCImpl.profileNotesDao());
    }

    private ProfileNotesRepository profileNotesRepository() {
      return new ProfileNotesRepository(profileNotesLocalDataSource(), profileNotesRemoteDataSource(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    /**
     * Constructed with new and the Default dispatcher for each EventCreatorViewModel, through
     * fragmentCImpl.iCalendarGenerator() in provider case 5.
     */
    private ICalendarGenerator iCalendarGenerator() {
      return new ICalendarGenerator(AppModule_ProvideDispatchersDefaultFactory.provideDispatchersDefault());
    }

    /**
     * Combines three separately provided markdown processors (message, input, share);
     * HuddleListFragment receives the message processor directly instead of this wrapper.
     */
    private Markdown markdown() {
      return new Markdown(ViewModelModule_ProvideMessageMarkdownProcessorFactory.provideMessageMarkdownProcessor(), ViewModelModule_ProvideInputMarkdownProcessorFactory.provideInputMarkdownProcessor(), ViewModelModule_ProvideShareMarkdownProcessorFactory.provideShareMarkdownProcessor());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      this.simpleChoosingListViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SimpleChoosingListViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.huddleNoteDetailsViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<HuddleNoteDetailsViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.huddleNoteListViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<HuddleNoteListViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.profileNoteDetailsViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileNoteDetailsViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.profileNoteListViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileNoteListViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.eventCreatorViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<EventCreatorViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.chatViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChatViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.chatOptionsViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChatOptionsViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.reactionDetailsViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReactionDetailsViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.huddleInviteRequestsViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<HuddleInviteRequestsViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.profileViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragment-level ViewModels resolve from the same
      // key set and the same activity-retained parent as the activity's own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Gives fragment-hosted views access to this fragment component and its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
    }

    @Override
    public void injectSimpleChoosingListFragment(
        SimpleChoosingListFragment simpleChoosingListFragment) {
      // Each public inject method forwards to a private ...2 helper that performs the field
      // assignments and returns the instance.
      injectSimpleChoosingListFragment2(simpleChoosingListFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectHuddleNoteDetailsFragment(HuddleNoteDetailsFragment huddleNoteDetailsFragment) {
      injectHuddleNoteDetailsFragment2(huddleNoteDetailsFragment);
    }

    @Override
    public void injectHuddleNoteListFragment(HuddleNoteListFragment huddleNoteListFragment) {
      injectHuddleNoteListFragment2(huddleNoteListFragment);
    }

    @Override
    public void injectProfileNoteDetailsFragment(ProfileNoteDetailsFragment profileNoteDetailsFragment) {
      injectProfileNoteDetailsFragment2(profileNoteDetailsFragment);
    }

    @Override
    public void injectProfileNoteListFragment(ProfileNoteListFragment profileNoteListFragment) {
      injectProfileNoteListFragment2(profileNoteListFragment);
    }

    @Override
    public void injectEventCreatorFragment(EventCreatorFragment eventCreatorFragment) {
      injectEventCreatorFragment2(eventCreatorFragment);
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
      injectChatFragment2(chatFragment);
    }

    @Override
    public void injectImagePreviewFragment(ImagePreviewFragment imagePreviewFragment) {
      injectImagePreviewFragment2(imagePreviewFragment);
    }

    @Override
    public void injectReactionDetailsFragment(ReactionDetailsFragment reactionDetailsFragment) {
      injectReactionDetailsFragment2(reactionDetailsFragment);
    }

    @Override
    public void injectHuddleListFragment(HuddleListFragment huddleListFragment) {
      injectHuddleListFragment2(huddleListFragment);
    }

    @Override
    public void injectHuddleInviteRequestsFragment(
        HuddleInviteRequestsFragment huddleInviteRequestsFragment) {
      injectHuddleInviteRequestsFragment2(huddleInviteRequestsFragment);
    }

    @Override
    public void injectNetworkListFragment(NetworkListFragment networkListFragment) {
      injectNetworkListFragment2(networkListFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    private SimpleChoosingListFragment injectSimpleChoosingListFragment2(
        SimpleChoosingListFragment instance) {
      // The factory comes through SingleCheck, so repeated injection via this component reuses one
      // factory object.
      SimpleChoosingListFragment_MembersInjector.injectViewModelFactory(instance, simpleChoosingListViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      // LoginFragment receives two activity-derived values and no ViewModel factory.
      LoginFragment_MembersInjector.injectSimpleChoosingListProvider(instance, activityCImpl.simpleChoosingListProvider());
      LoginFragment_MembersInjector.injectListener(instance, activityCImpl.loginFragmentListener());
      return instance;
    }

    private CalendarFragment injectCalendarFragment2(CalendarFragment instance) {
      // The AppWebView is a DoubleCheck singleton, so every CalendarFragment and the singleton
      // UtilsRepository are handed the same view object.
      CalendarFragment_MembersInjector.injectWebView(instance, singletonCImpl.provideWebViewProvider.get());
      return instance;
    }

    private HuddleNoteDetailsFragment injectHuddleNoteDetailsFragment2(
        HuddleNoteDetailsFragment instance) {
      HuddleNoteDetailsFragment_MembersInjector.injectViewModelFactory(instance, huddleNoteDetailsViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private HuddleNoteListFragment injectHuddleNoteListFragment2(HuddleNoteListFragment instance) {
      HuddleNoteListFragment_MembersInjector.injectViewModelFactory(instance, huddleNoteListViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private ProfileNoteDetailsFragment injectProfileNoteDetailsFragment2(
        ProfileNoteDetailsFragment instance) {
      ProfileNoteDetailsFragment_MembersInjector.injectViewModelFactory(instance, profileNoteDetailsViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private ProfileNoteListFragment injectProfileNoteListFragment2(
        ProfileNoteListFragment instance) {
      ProfileNoteListFragment_MembersInjector.injectViewModelFactory(instance, profileNoteListViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private EventCreatorFragment injectEventCreatorFragment2(EventCreatorFragment instance) {
      EventCreatorFragment_MembersInjector.injectSimpleChoosingListProvider(instance, activityCImpl.simpleChoosingListProvider());
      // EventCreatorFragment gets the activity's choosing-list provider and the SingleCheck event
      // creator factory; the ViewModel itself is built later by create(huddleId).
      EventCreatorFragment_MembersInjector.injectViewModelFactory(instance, eventCreatorViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private ChatFragment injectChatFragment2(ChatFragment instance) {
      // ChatFragment receives ten members: the choosing-list provider, three report objects
      // constructed with new on each injection, an image loader re-requested through the retained
      // component, a new Markdown, the singleton EmojiCompat and three assisted factories.
      ChatFragment_MembersInjector.injectSimpleChoosingListProvider(instance, activityCImpl.simpleChoosingListProvider());
      ChatFragment_MembersInjector.injectSendUserReport(instance, new SendUserReport());
      ChatFragment_MembersInjector.injectSendHuddleReport(instance, new SendHuddleReport());
      ChatFragment_MembersInjector.injectSendMessageReport(instance, new SendHuddleMessageReport());
      ChatFragment_MembersInjector.injectImageLoader(instance, activityRetainedCImpl.imageLoader());
      ChatFragment_MembersInjector.injectMarkdown(instance, markdown());
      ChatFragment_MembersInjector.injectEmojiCompat(instance, singletonCImpl.provideEmojiCompatProvider.get());
      ChatFragment_MembersInjector.injectViewModelFactory(instance, chatViewModelAssistedFactoryProvider.get());
      ChatFragment_MembersInjector.injectChatOptionsViewModelFactory(instance, chatOptionsViewModelAssistedFactoryProvider.get());
      // The notes factory is the same SingleCheck provider used by HuddleNoteListFragment, so the
      // chat screen builds HuddleNoteListViewModel instances the same way the notes list does.
      ChatFragment_MembersInjector.injectNotesViewModelFactory(instance, huddleNoteListViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private ImagePreviewFragment injectImagePreviewFragment2(ImagePreviewFragment instance) {
      ImagePreviewFragment_MembersInjector.injectImageLoader(instance, activityRetainedCImpl.imageLoader());
      return instance;
    }

    private ReactionDetailsFragment injectReactionDetailsFragment2(ReactionDetailsFragment instance) {
      ReactionDetailsFragment_MembersInjector.injectImageLoader(instance, activityRetainedCImpl.imageLoader());
      ReactionDetailsFragment_MembersInjector.injectViewModelFactory(instance, reactionDetailsViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private HuddleListFragment injectHuddleListFragment2(HuddleListFragment instance) {
      HuddleListFragment_MembersInjector.injectSimpleChoosingListProvider(instance, activityCImpl.simpleChoosingListProvider());
      HuddleListFragment_MembersInjector.injectImageLoader(instance, activityRetainedCImpl.imageLoader());
      // Takes the message markdown processor straight from the module factory instead of the
      // combined Markdown wrapper used by ChatFragment.
      HuddleListFragment_MembersInjector.injectMarkdownProcessor(instance, ViewModelModule_ProvideMessageMarkdownProcessorFactory.provideMessageMarkdownProcessor());
      return instance;
    }

    private HuddleInviteRequestsFragment injectHuddleInviteRequestsFragment2(
        HuddleInviteRequestsFragment instance) {
      HuddleInviteRequestsFragment_MembersInjector.injectImageLoader(instance, activityRetainedCImpl.imageLoader());
      HuddleInviteRequestsFragment_MembersInjector.injectViewModelFactory(instance, huddleInviteRequestsViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private NetworkListFragment injectNetworkListFragment2(NetworkListFragment instance) {
      NetworkListFragment_MembersInjector.injectSimpleChoosingListProvider(instance, activityCImpl.simpleChoosingListProvider());
      NetworkListFragment_MembersInjector.injectImageLoader(instance, activityRetainedCImpl.imageLoader());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectSimpleChoosingListProvider(instance, activityCImpl.simpleChoosingListProvider());
      EditProfileFragment_MembersInjector.injectImageLoader(instance, activityRetainedCImpl.imageLoader());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      // ProfileFragment gets a new SendUserReport per injection plus the profile and
      // profile-notes-list assisted factories; the latter is the same provider that
      // ProfileNoteListFragment receives.
      ProfileFragment_MembersInjector.injectSendUserReport(instance, new SendUserReport());
      ProfileFragment_MembersInjector.injectImageLoader(instance, activityRetainedCImpl.imageLoader());
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelAssistedFactoryProvider.get());
      ProfileFragment_MembersInjector.injectNotesViewModelFactory(instance, profileNoteListViewModelAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Dispatches eleven assisted-factory bindings by id. Each case returns an anonymous factory
     * whose create() captures the component references, so dependencies are resolved when create()
     * runs, not when the factory is made.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListViewModel.AssistedFactory 
          return (T) new SimpleChoosingListViewModel.AssistedFactory() {
            @Override
            public SimpleChoosingListViewModel create(SimpleChoosingListType listType,
                SimpleChoosingListMode mode, SimpleChoosingSelectedItems selectedItems) {
              // The dictionaries repository is the retained DoubleCheck instance; the list type,
              // mode and selected items come from the caller's create() arguments.
              return new SimpleChoosingListViewModel(activityRetainedCImpl.provideSharedDictionariesRepositoryApiProvider.get(), listType, mode, selectedItems);
            }
          };

          case 1: // mba.meet.meetmba.feature.notes.presentation.huddle.details.HuddleNoteDetailsViewModel.AssistedFactory 
          return (T) new HuddleNoteDetailsViewModel.AssistedFactory() {
            @Override
            public HuddleNoteDetailsViewModel create(int huddleId, HuddleNote huddleNote,
                boolean noteIsEditableInitial) {
              // The repository is built for this call by fragmentCImpl; the caller's huddle id,
              // note and editability flag sit between the website URL and the network observer in
              // the constructor.
              return new HuddleNoteDetailsViewModel(fragmentCImpl.huddleNotesRepository(), activityRetainedCImpl.websiteUrl(), huddleId, huddleNote, noteIsEditableInitial, singletonCImpl.provideNetworkStateObserverProvider.get(), AppModule_ProvideDispatchersDefaultFactory.provideDispatchersDefault());
            }
          };

          case 2: // mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListViewModel.AssistedFactory 
          return (T) new HuddleNoteListViewModel.AssistedFactory() {
            @Override
            public HuddleNoteListViewModel create(int huddleId, boolean noteIsEditableInitial) {
              // Same repository chain as the details factory, but each create() builds a new
              // HuddleNotesRepository with new, so the list and details ViewModels do not share
              // one.
              return new HuddleNoteListViewModel(fragmentCImpl.huddleNotesRepository(), activityRetainedCImpl.websiteUrl(), huddleId, noteIsEditableInitial, singletonCImpl.provideNetworkStateObserverProvider.get());
            }
          };

          case 3: // mba.meet.meetmba.feature.notes.presentation.profile.details.ProfileNoteDetailsViewModel.AssistedFactory 
          return (T) new ProfileNoteDetailsViewModel.AssistedFactory() {
            @Override
            public ProfileNoteDetailsViewModel create(int userId, ProfileNote profileNote) {
              // Profile counterpart of the huddle-note details factory, keyed by userId instead of
              // huddleId and without an editability flag.
              return new ProfileNoteDetailsViewModel(fragmentCImpl.profileNotesRepository(), activityRetainedCImpl.websiteUrl(), userId, profileNote, singletonCImpl.provideNetworkStateObserverProvider.get(), AppModule_ProvideDispatchersDefaultFactory.provideDispatchersDefault());
            }
          };

          case 4: // mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListViewModel.AssistedFactory 
          return (T) new ProfileNoteListViewModel.AssistedFactory() {
            @Override
            public ProfileNoteListViewModel create(int userId) {
              return new ProfileNoteListViewModel(fragmentCImpl.profileNotesRepository(), activityRetainedCImpl.websiteUrl(), userId, singletonCImpl.provideNetworkStateObserverProvider.get());
            }
          };

          case 5: // mba.meet.meetmba.screen.chat.event.EventCreatorViewModel.AssistedFactory 
          return (T) new EventCreatorViewModel.AssistedFactory() {
            @Override
            public EventCreatorViewModel create(int huddleId) {
              // EventCreatorViewModel gets a calendar events repository assembled for this call
              // and a new ICalendarGenerator per create(); the video-call URL generator comes from
              // a static module call.
              return new EventCreatorViewModel(activityRetainedCImpl.calendarEventsRepository(), ViewModelModule_ProvideVideoCallUrlGeneratorFactory.provideVideoCallUrlGenerator(), fragmentCImpl.iCalendarGenerator(), huddleId);
            }
          };

          case 6: // mba.meet.meetmba.screen.chat.main.ChatViewModel.AssistedFactory 
          return (T) new ChatViewModel.AssistedFactory() {
            @Override
            public ChatViewModel create(int huddleId) {
              // ChatViewModel shares the retained ChatRepository with ChatOptionsViewModel and
              // ReactionDetailsViewModel of the same retained scope; WorkManager is requested
              // through the module on each create().
              return new ChatViewModel(activityRetainedCImpl.provideChatRepositoryProvider.get(), activityRetainedCImpl.currentUserData(), huddleId, ViewModelModule_ProvideVideoCallUrlGeneratorFactory.provideVideoCallUrlGenerator(), singletonCImpl.workManager(), singletonCImpl.provideNetworkStateObserverProvider.get(), activityRetainedCImpl.websiteUrl());
            }
          };

          case 7: // mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel.AssistedFactory 
          return (T) new ChatOptionsViewModel.AssistedFactory() {
            @Override
            public ChatOptionsViewModel create(int huddleId, String huddleName) {
              return new ChatOptionsViewModel(activityRetainedCImpl.provideChatRepositoryProvider.get(), activityRetainedCImpl.currentUserData(), activityRetainedCImpl.websiteUrl(), huddleId, huddleName);
            }
          };

          case 8: // mba.meet.meetmba.screen.chat.reactions.ReactionDetailsViewModel.AssistedFactory 
          return (T) new ReactionDetailsViewModel.AssistedFactory() {
            @Override
            public ReactionDetailsViewModel create(ChatMessageReactions messageReactions) {
              return new ReactionDetailsViewModel(activityRetainedCImpl.provideChatRepositoryProvider.get(), messageReactions);
            }
          };

          case 9: // mba.meet.meetmba.screen.huddles.requests.HuddleInviteRequestsViewModel.AssistedFactory 
          return (T) new HuddleInviteRequestsViewModel.AssistedFactory() {
            @Override
            public HuddleInviteRequestsViewModel create(int huddleId) {
              // Invite requests use a repository that is not cached, so each
              // HuddleInviteRequestsViewModel receives the result of a fresh
              // huddleInviteRequestsRepository() call over a newly requested ApolloClient.
              return new HuddleInviteRequestsViewModel(activityRetainedCImpl.huddleInviteRequestsRepository(), huddleId, singletonCImpl.provideNetworkStateObserverProvider.get());
            }
          };

          case 10: // mba.meet.meetmba.screen.profile.preview.ProfileViewModel.AssistedFactory 
          return (T) new ProfileViewModel.AssistedFactory() {
            @Override
            public ProfileViewModel create(int userId, UserPrivacySettings privacySettings) {
              // ProfileViewModel receives a profileRepository() result assembled per call from the
              // Apollo service, UserDAO, profile storage and current user data.
              return new ProfileViewModel(activityRetainedCImpl.profileRepository(), activityRetainedCImpl.currentUserData(), activityRetainedCImpl.websiteUrl(), userId, privacySettings);
            }
          };

          // Ids outside 0 to 10 are not produced by initialize(); the AssertionError reports the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that outlives configuration changes of an activity. Its seven DoubleCheck providers
   * hold the repositories shared by all ViewModels and fragments beneath it; the plain methods
   * assemble services afresh from singleton bindings on each call.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Scoped providers created in initialize(); ids 0 to 6 line up with the cases in this
     * component's SwitchingProvider.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private Provider<SharedDictionariesRepositoryApi> provideSharedDictionariesRepositoryApiProvider;

    private Provider<AppDependencies> provideAppDependenciesProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    private Provider<HuddleRepository> provideHuddleRepositoryProvider;

    private Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    private Provider<NetworkRepository> provideNetworkRepositoryProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * Service helpers like this one build on singletonCImpl.apolloClient() or retrofit(), neither
     * of which is cached, so each call re-assembles the client stack underneath.
     */
    private SharedDictionariesService sharedDictionariesService() {
      return ViewModelModule_ProvideSharedDictionariesServiceFactory.provideSharedDictionariesService(singletonCImpl.apolloClient());
    }

    private LocationService locationService() {
      return ViewModelModule_ProvideLocationServiceFactory.provideLocationService(singletonCImpl.retrofit());
    }

    private HuddlePlaylistsService huddlePlaylistsService() {
      return ViewModelModule_ProvideHuddlePlaylistsServiceFactory.provideHuddlePlaylistsService(singletonCImpl.apolloClient());
    }

    /**
     * The module call is repeated per request, but its input is the one AppDependencies held by
     * this component.
     */
    private String websiteUrl() {
      return ViewModelModule_ProvideWebsiteUrlFactory.provideWebsiteUrl(provideAppDependenciesProvider.get());
    }

    private CalendarEventsRepository calendarEventsRepository() {
      // Not cached: EventCreatorViewModel and MainActivityViewModel each trigger their own module
      // call, over DAOs from the shared database and the IO dispatcher.
      return ViewModelModule_ProvideCalendarEventsRepositoryFactory.provideCalendarEventsRepository(singletonCImpl.calendarEventsDAO(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    private ImageLoader imageLoader() {
      // Re-invokes the module per injection, always over the singleton HuddleAvatarProvider, so
      // the avatar source is shared even when loaders are not.
      return ViewModelModule_ProvideImageLoaderFactory.provideImageLoader(singletonCImpl.provideHuddleAvatarProvider.get());
    }

    private ChatApolloService chatApolloService() {
      return ViewModelModule_ProvideChatApolloServiceFactory.provideChatApolloService(singletonCImpl.apolloClient());
    }

    private ChatStorageService chatStorageService() {
      return ViewModelModule_ProvideChatStorageServiceFactory.provideChatStorageService(singletonCImpl.provideAppStorageServiceProvider.get());
    }

    private CurrentUserData currentUserData() {
      // Like websiteUrl(), re-invokes the module with the scoped AppDependencies; edit-profile,
      // profile, chat and list ViewModels take it.
      return ViewModelModule_ProvideCurrentUserFactory.provideCurrentUser(provideAppDependenciesProvider.get());
    }

    private HuddleInviteRequestsService huddleInviteRequestsService() {
      return ViewModelModule_ProvideHuddleInviteRequestsServiceFactory.provideHuddleInviteRequestsService(singletonCImpl.apolloClient());
    }

    private HuddleInviteRequestsRepository huddleInviteRequestsRepository() {
      // Not cached: a new service and repository assembly per call, wired to the IO dispatcher.
      return ViewModelModule_ProvideInviteRequestsRepositoryFactory.provideInviteRequestsRepository(huddleInviteRequestsService(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    private ProfileApolloService profileApolloService() {
      return ViewModelModule_ProvideProfileApolloServiceFactory.provideProfileApolloService(singletonCImpl.apolloClient());
    }

    private ProfileStorageService profileStorageService() {
      return ViewModelModule_ProvideProfileStorageServiceFactory.provideProfileStorageService(singletonCImpl.provideAppStorageServiceProvider.get());
    }

    private ProfileRepository profileRepository() {
      // Five inputs: the UserDAO from the shared database, the IO dispatcher, and three values
      // assembled here from Apollo, profile storage and AppDependencies; nothing is cached.
      return ViewModelModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileApolloService(), singletonCImpl.userDAO(), profileStorageService(), currentUserData(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    private EditProfileApolloService editProfileApolloService() {
      return ViewModelModule_ProvideEditProfileApolloServiceFactory.provideEditProfileApolloService(singletonCImpl.apolloClient());
    }

    private Geocoder geocoder() {
      // The Geocoder receives the Application, not the Activity.
      return ViewModelModule_ProvideGeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private EditProfileRepository editProfileRepository() {
      // Combines Apollo, Retrofit-based location and Geocoder services with the UserDAO and
      // current user; each call re-assembles all of them.
      return ViewModelModule_ProvideEditProfileRepositoryFactory.provideEditProfileRepository(editProfileApolloService(), locationService(), geocoder(), singletonCImpl.userDAO(), currentUserData(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    private HuddleApolloService huddleApolloService() {
      return ViewModelModule_ProvideHuddleApolloServiceFactory.provideHuddleApolloService(singletonCImpl.apolloClient());
    }

    private LoginLocalDataSource loginLocalDataSource() {
      return new LoginLocalDataSource(singletonCImpl.preferences());
    }

    private LoginRetrofitService loginRetrofitService() {
      return AuthorizationModule_Companion_ProvideLoginRetrofitServiceFactory.provideLoginRetrofitService(singletonCImpl.retrofit());
    }

    private LoginApolloService loginApolloService() {
      return new LoginApolloService(singletonCImpl.apolloClient());
    }

    private LoginRepositoryImpl loginRepositoryImpl() {
      // The local source and repository are new per call, while the remote source comes from
      // loginRemoteDataSourceProvider and is shared across the retained scope.
      return new LoginRepositoryImpl(loginLocalDataSource(), loginRemoteDataSourceProvider.get(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    private NetworkApolloService networkApolloService() {
      return ViewModelModule_ProvideNetworkApolloServiceFactory.provideNetworkApolloService(singletonCImpl.apolloClient());
    }

    private RegistrationRetrofitService registrationRetrofitService() {
      return AuthorizationModule_Companion_ProvideRegistrationRetrofitServiceFactory.provideRegistrationRetrofitService(singletonCImpl.retrofit());
    }

    private RegistrationRemoteDataSource registrationRemoteDataSource() {
      return new RegistrationRemoteDataSource(registrationRetrofitService());
    }

    private RegistrationRepositoryImpl registrationRepositoryImpl() {
      // Registration uses Retrofit alone; the chain from the Retrofit service to the repository is
      // rebuilt on each call.
      return new RegistrationRepositoryImpl(registrationRemoteDataSource(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.provideSharedDictionariesRepositoryApiProvider = DoubleCheck.provider(new SwitchingProvider<SharedDictionariesRepositoryApi>(singletonCImpl, activityRetainedCImpl, 1));
      this.provideAppDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<AppDependencies>(singletonCImpl, activityRetainedCImpl, 2));
      this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, activityRetainedCImpl, 3));
      this.provideHuddleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HuddleRepository>(singletonCImpl, activityRetainedCImpl, 4));
      this.loginRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LoginRemoteDataSource>(singletonCImpl, activityRetainedCImpl, 5));
      this.provideNetworkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NetworkRepository>(singletonCImpl, activityRetainedCImpl, 6));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The DoubleCheck wrapper means all callers of this method get the same
      // ActivityRetainedLifecycle object.
      return lifecycleProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Uses the library's lifecycle factory and needs no dependencies.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // mba.meet.meetmba.core.data.dictionary.SharedDictionariesRepositoryApi 
          // Combines three services, two over Apollo and one over Retrofit; since the result is
          // scoped, the service objects made during this first get() stay with it.
          return (T) ViewModelModule_ProvideSharedDictionariesRepositoryApiFactory.provideSharedDictionariesRepositoryApi(activityRetainedCImpl.sharedDictionariesService(), activityRetainedCImpl.locationService(), activityRetainedCImpl.huddlePlaylistsService(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());

          case 2: // mba.meet.meetmba.model.app.AppDependencies 
          // Built from singletonCImpl.appConfiguration(), which reads the singleton storage
          // service; the result is then held for this retained component's lifetime.
          return (T) ViewModelModule_ProvideAppDependenciesFactory.provideAppDependencies(singletonCImpl.appConfiguration());

          case 3: // mba.meet.meetmba.repository.chat.ChatRepository 
          // ChatRepository draws on Apollo, Retrofit, the websocket ScarletBuilder, two DAOs and
          // chat storage; because it is scoped, the builder and clients made during this call stay
          // attached to the one repository.
          return (T) ViewModelModule_ProvideChatRepositoryFactory.provideChatRepository(activityRetainedCImpl.chatApolloService(), singletonCImpl.retrofitService(), singletonCImpl.scarletBuilder(), singletonCImpl.huddleOptionsDAO(), singletonCImpl.chatDAO(), activityRetainedCImpl.chatStorageService(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO(), singletonCImpl.provideNetworkStateObserverProvider.get());

          case 4: // mba.meet.meetmba.repository.huddle.HuddleRepository 
          // HuddleRepository receives the singleton storage service directly rather than a wrapper
          // like chatStorageService().
          return (T) ViewModelModule_ProvideHuddleRepositoryFactory.provideHuddleRepository(activityRetainedCImpl.huddleApolloService(), singletonCImpl.huddleDAO(), singletonCImpl.huddleListsDAO(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO(), singletonCImpl.provideNetworkStateObserverProvider.get(), singletonCImpl.provideAppStorageServiceProvider.get());

          case 5: // mba.meet.meetmba.feature.authorization.login.data.remote.LoginRemoteDataSource 
          // Scoped so that LoginRepositoryImpl objects and MainActivityViewModel use one remote
          // source, built from a Retrofit login service and an Apollo login service.
          return (T) new LoginRemoteDataSource(activityRetainedCImpl.loginRetrofitService(), activityRetainedCImpl.loginApolloService());

          case 6: // mba.meet.meetmba.repository.network.NetworkRepository 
          // Same shape as HuddleRepository: Apollo service, two DAOs, IO dispatcher and network
          // observer.
          return (T) ViewModelModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(activityRetainedCImpl.networkApolloService(), singletonCImpl.networkDAO(), singletonCImpl.networkListsDAO(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO(), singletonCImpl.provideNetworkStateObserverProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component; it keeps the singleton parent and defines no bindings.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It owns the application-wide scoped objects (storage, database, network
   * configs, interceptors, web view, repositories, observers) and the assembly methods for
   * Retrofit, Apollo and Scarlet clients; lower components reach these through their
   * singletonCImpl field.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Supplied by the Builder and passed as the receiver to each ApolloModule_* factory call.
     */
    private final ApolloModule apolloModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * DoubleCheck-scoped providers hold one object per SingletonCImpl; they are created in
     * initialize() and resolve lazily on first get().
     */
    private Provider<AppLocalStorageService> provideAppStorageServiceProvider;

    private Provider<RetrofitNetworkConfig> provideRetrofitNetworkConfigProvider;

    private Provider<AuthorizationHeaderInterceptor> provideRetrofitAuthorizationHeaderInterceptorProvider;

    private Provider<ApolloNetworkConfig> provideApolloNetworkConfigProvider;

    /**
     * Written with its fully qualified name because the Retrofit AuthorizationHeaderInterceptor is
     * imported under the same simple name.
     */
    private Provider<mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor> provideApolloAuthorizationHeaderInterceptorProvider;

    private Provider<ApolloClient.Builder> provideApolloClientBuilderProvider;

    private Provider<ScarletNetworkConfig> provideScarletNetworkConfigProvider;

    private Provider<AuthorizationQueryInterceptor> provideAuthorizationQueryInterceptorProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<AppWebView> provideWebViewProvider;

    private Provider<UtilsRepository> utilsRepositoryProvider;

    private Provider<HuddleAvatarProvider> provideHuddleAvatarProvider;

    private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

    private Provider<EmojiCompat> provideEmojiCompatProvider;

    /**
     * Memoised with SingleCheck rather than DoubleCheck, so creation is unsynchronised; the
     * factory it returns builds a new SendingWorker per create() call.
     */
    private Provider<SendingWorker_AssistedFactory> sendingWorker_AssistedFactoryProvider;

    private SingletonCImpl(ApolloModule apolloModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.apolloModule = apolloModuleParam;
      // The module fields are assigned before initialize(), and the providers created there read
      // them later through singletonCImpl.
      initialize(apolloModuleParam, applicationContextModuleParam);

    }

    /**
     * Not cached: re-invokes the module with the singleton storage service. Trace:
     * provideRetrofitNetworkConfigProvider.get() runs case 0, which calls this, which calls
     * provideAppStorageServiceProvider.get(), which runs case 1 with the Application.
     */
    private AppConfiguration appConfiguration() {
      return AppModule_ProvideAppConfigurationFactory.provideAppConfiguration(provideAppStorageServiceProvider.get());
    }

    /**
     * Wraps the module's base date format for Retrofit; the ObjectMapper and the Scarlet network
     * config both use it.
     */
    private SimpleDateFormat retrofitDateFormat() {
      return AppModule_ProvideRetrofitDateFormatFactory.provideRetrofitDateFormat(AppModule_ProvideDateFormatFactory.provideDateFormat());
    }

    /**
     * A new module request per call; the Jackson converter and AppAuthRepository each ask
     * separately.
     */
    private ObjectMapper objectMapper() {
      return RetrofitModule_ProvideObjectMapperFactory.provideObjectMapper(retrofitDateFormat());
    }

    private JacksonConverterFactory jacksonConverterFactory() {
      return RetrofitModule_ProvideJacksonConverterFactoryFactory.provideJacksonConverterFactory(objectMapper());
    }

    private String retrofitVersionName() {
      // Version name read from the Application and passed into the Retrofit OkHttpClient.
      return AppModule_ProvideVersionNameFactory.provideVersionName(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private String retrofitAuthToken() {
      // Token read from storage at call time; it is called from provider case 2, and as that
      // interceptor is DoubleCheck-scoped, the string is read once, when the interceptor is first
      // requested.
      return AppModule_ProvideRetrofitAuthTokenFactory.provideRetrofitAuthToken(provideAppStorageServiceProvider.get());
    }

    private AuthTokenRefresher authTokenRefresher() {
      return RetrofitModule_ProvideAuthTokenRefresherFactory.provideAuthTokenRefresher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private TokenRefreshAuthenticator tokenRefreshAuthenticator() {
      // Constructed with new for each Retrofit client, around a refresher built from the
      // Application.
      return new TokenRefreshAuthenticator(authTokenRefresher());
    }

    private OkHttpClient retrofitOkHttpClient() {
      // Assembles the Retrofit HTTP client from the scoped network config and scoped header
      // interceptor, plus logging, version name and a new authenticator; every client built here
      // shares that one interceptor with App and NetworkConfig.
      return RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(provideRetrofitNetworkConfigProvider.get(), AppModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(), retrofitVersionName(), provideRetrofitAuthorizationHeaderInterceptorProvider.get(), tokenRefreshAuthenticator());
    }

    private Retrofit retrofit() {
      // Not cached: each call builds a converter stack and an OkHttpClient and asks the module for
      // a Retrofit; authService(), retrofitService(), locationService() and the login and
      // registration services each trigger one such call.
      return RetrofitModule_ProvideRetrofitFactory.provideRetrofit(provideRetrofitNetworkConfigProvider.get(), RetrofitModule_ProvideNullOnEmptyConverterFactoryFactory.provideNullOnEmptyConverterFactory(), jacksonConverterFactory(), retrofitOkHttpClient());
    }

    private AuthService authService() {
      return AppModule_ProvideAuthServiceFactory.provideAuthService(retrofit());
    }

    private AppAuthRepository appAuthRepository() {
      // Takes its own objectMapper() result and a Retrofit-backed AuthService, both rebuilt per
      // call.
      return AppModule_ProvideAppAuthRepositoryFactory.provideAppAuthRepository(authService(), provideAppStorageServiceProvider.get(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO(), objectMapper());
    }

    private AuthRepository authRepository() {
      // Wraps appAuthRepository(); within this component it is requested for App injection alone.
      return AppModule_ProvideAuthRepositoryFactory.provideAuthRepository(appAuthRepository());
    }

    private UtilsStorageService utilsStorageService() {
      return AppModule_ProvideUtilsStorageServiceFactory.provideUtilsStorageService(provideAppStorageServiceProvider.get());
    }

    private UserDAO userDAO() {
      return AppModule_ProvideUserDAOFactory.provideUserDAO(provideDatabaseProvider.get());
    }

    private RetrofitService retrofitService() {
      return AppModule_ProvideRetrofitServiceFactory.provideRetrofitService(retrofit());
    }

    private String apolloAuthToken() {
      return AppModule_ProvideApolloAuthTokenFactory.provideApolloAuthToken(provideAppStorageServiceProvider.get());
    }

    private OkHttpClient apolloOkHttpClient() {
      // Pairs the scoped Apollo network config and header interceptor with a logging interceptor;
      // it is called once inside the scoped ApolloClient.Builder (case 5) and again in each
      // apolloClient() call.
      return ApolloModule_ProvideOkHttpClientFactory.provideOkHttpClient(apolloModule, provideApolloNetworkConfigProvider.get(), AppModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(), provideApolloAuthorizationHeaderInterceptorProvider.get());
    }

    private CustomTypeAdapters customTypeAdapters() {
      return AppModule_ProvideCustomTypeAdaptersFactory.provideCustomTypeAdapters(AppModule_ProvideDateFormatFactory.provideDateFormat(), AppModule_ProvideSimpleDateFormatFactory.provideSimpleDateFormat());
    }

    private ApolloClient apolloClient() {
      // Not cached: each Apollo-based service triggers a separate module call that combines the
      // one shared ApolloClient.Builder with a newly built HTTP client.
      return ApolloModule_ProvideApolloClientFactory.provideApolloClient(apolloModule, provideApolloClientBuilderProvider.get(), provideApolloNetworkConfigProvider.get(), apolloOkHttpClient());
    }

    private UtilsApolloService utilsApolloService() {
      return AppModule_ProvideUtilsApolloServiceFactory.provideUtilsApolloService(apolloClient());
    }

    private String scarletAuthToken() {
      // Websocket token read from storage; called from provider case 12 alone, so it is captured
      // when the query interceptor is first created.
      return AppModule_ProvideWebSocketAuthTokenFactory.provideWebSocketAuthToken(provideAppStorageServiceProvider.get());
    }

    private OkHttpClient scarletOkHttpClient() {
      // Websocket HTTP client: logging plus the scoped query interceptor, with no header
      // interceptor.
      return AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(AppModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(), provideAuthorizationQueryInterceptorProvider.get());
    }

    private ScarletBuilder scarletBuilder() {
      // Not cached: ChatRepository, SendingWorker injection and networkConfig() each request their
      // own ScarletBuilder with a new websocket client.
      return AppModule_ProvideScarletBuilderFactory.provideScarletBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideScarletNetworkConfigProvider.get(), scarletOkHttpClient(), AppModule_ProvideDateFormatFactory.provideDateFormat());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
      // Single-entry immutable map from the worker's class name to its assisted-factory provider;
      // the raw cast widens the provider's type to fit the map's value type.
      return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("mba.meet.meetmba.worker.SendingWorker", ((Provider) sendingWorker_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // The worker factory handed to App; the map above gives it an entry for SendingWorker and
      // none for other worker classes.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories());
    }

    private HuddleNotesDao huddleNotesDao() {
      return AppModule_ProvideHuddleNoteDAOFactory.provideHuddleNoteDAO(provideDatabaseProvider.get());
    }

    private ConnectivityManager connectivityManager() {
      // Obtained from the Application; consumed by the NetworkStateObserver provider in case 13.
      return AppModule_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private ProfileNotesDao profileNotesDao() {
      return AppModule_ProvideProfileNoteDAOFactory.provideProfileNoteDAO(provideDatabaseProvider.get());
    }

    private CalendarEventsDAO calendarEventsDAO() {
      return AppModule_ProvideCalendarEventsDAOFactory.provideCalendarEventsDAO(provideDatabaseProvider.get());
    }

    private HuddleOptionsDAO huddleOptionsDAO() {
      return AppModule_ProvideHuddleOptionsDAOFactory.provideHuddleOptionsDAO(provideDatabaseProvider.get());
    }

    private ChatDAO chatDAO() {
      return AppModule_ProvideChatDAOFactory.provideChatDAO(provideDatabaseProvider.get());
    }

    private WorkManager workManager() {
      // Module call per use; ChatViewModel and MainActivityViewModel each request it.
      return AppModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private Preferences preferences() {
      return AppModule_ProvidePreferencesFactory.providePreferences(provideAppStorageServiceProvider.get());
    }

    private HuddleDAO huddleDAO() {
      return AppModule_ProvideHuddleDAOFactory.provideHuddleDAO(provideDatabaseProvider.get());
    }

    private HuddleListsDAO huddleListsDAO() {
      return AppModule_ProvideHuddleListsDAOFactory.provideHuddleListsDAO(provideDatabaseProvider.get());
    }

    private NetworkConfig networkConfig() {
      // Collects the three scoped network configs and three scoped interceptors with a new
      // Retrofit, the shared ApolloClient.Builder and a new ScarletBuilder; MainActivityViewModel
      // is the one caller.
      return AppModule_ProvideNetworkConfigFactory.provideNetworkConfig(provideRetrofitNetworkConfigProvider.get(), provideApolloNetworkConfigProvider.get(), provideScarletNetworkConfigProvider.get(), provideRetrofitAuthorizationHeaderInterceptorProvider.get(), provideApolloAuthorizationHeaderInterceptorProvider.get(), provideAuthorizationQueryInterceptorProvider.get(), retrofit(), provideApolloClientBuilderProvider.get(), scarletBuilder());
    }

    private NetworkDAO networkDAO() {
      return AppModule_ProvideNetworkDAOFactory.provideNetworkDAO(provideDatabaseProvider.get());
    }

    private NetworkListsDAO networkListsDAO() {
      return AppModule_ProvideNetworkListsDAOFactory.provideNetworkListsDAO(provideDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApolloModule apolloModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.provideAppStorageServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppLocalStorageService>(singletonCImpl, 1));
      this.provideRetrofitNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitNetworkConfig>(singletonCImpl, 0));
      this.provideRetrofitAuthorizationHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationHeaderInterceptor>(singletonCImpl, 2));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 4));
      this.provideApolloNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider<ApolloNetworkConfig>(singletonCImpl, 6));
      this.provideApolloAuthorizationHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor>(singletonCImpl, 7));
      this.provideApolloClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient.Builder>(singletonCImpl, 5));
      this.provideWebViewProvider = DoubleCheck.provider(new SwitchingProvider<AppWebView>(singletonCImpl, 8));
      this.utilsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UtilsRepository>(singletonCImpl, 3));
      this.provideHuddleAvatarProvider = DoubleCheck.provider(new SwitchingProvider<HuddleAvatarProvider>(singletonCImpl, 9));
      this.provideScarletNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider<ScarletNetworkConfig>(singletonCImpl, 11));
      this.provideAuthorizationQueryInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationQueryInterceptor>(singletonCImpl, 12));
      this.sendingWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendingWorker_AssistedFactory>(singletonCImpl, 10));
      this.provideNetworkStateObserverProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStateObserver>(singletonCImpl, 13));
      this.provideEmojiCompatProvider = DoubleCheck.provider(new SwitchingProvider<EmojiCompat>(singletonCImpl, 14));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no value is bound for the FragmentGetContextFix flag, so Hilt uses its
      // default for it.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder; each ActivityRetainedCImpl it builds keeps its own scoped
      // repositories.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services bypass the activity levels; each call returns a new builder tied to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectApp(App app) {
      // Entry point for injecting the Application; forwards to injectApp2.
      injectApp2(app);
    }

    private SendingWorker injectSendingWorker(SendingWorker instance) {
      // Field injection applied after SendingWorker_Factory constructs the worker: a new
      // ScarletBuilder, a new RetrofitService and the IO dispatcher are assigned in that order.
      SendingWorker_MembersInjector.injectScarletBuilder(instance, scarletBuilder());
      SendingWorker_MembersInjector.injectRetrofitService(instance, retrofitService());
      SendingWorker_MembersInjector.injectDispatcher(instance, AppModule_ProvideDispatchersIOFactory.provideDispatchersIO());
      return instance;
    }

    private App injectApp2(App instance) {
      // Sets BaseApp fields first, then App's own. The authorization interceptor and
      // UtilsRepository are singleton-scoped, so App holds the same objects that the Retrofit
      // clients and MainActivityViewModel use.
      BaseApp_MembersInjector.injectAuthRepository(instance, authRepository());
      BaseApp_MembersInjector.injectAuthorizationInterceptor(instance, provideRetrofitAuthorizationHeaderInterceptorProvider.get());
      App_MembersInjector.injectUtilsRepository(instance, utilsRepositoryProvider.get());
      App_MembersInjector.injectHuddleAvatarProvider(instance, provideHuddleAvatarProvider.get());
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Fifteen singleton bindings dispatched by ids 0 to 14. Cases call back into singletonCImpl,
     * so one case can pull another scoped binding; for example case 3 reads case 8's AppWebView.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig 
          // Built from the app configuration; scoped, so the configuration read at first get() is
          // the one kept.
          return (T) AppModule_ProvideRetrofitNetworkConfigFactory.provideRetrofitNetworkConfig(singletonCImpl.appConfiguration());

          case 1: // mba.meet.meetmba.storage.AppLocalStorageService 
          // Root of the storage chain: app configuration, auth tokens, preferences and storage
          // wrappers all read this instance.
          return (T) AppModule_ProvideAppStorageServiceFactory.provideAppStorageService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor 
          // Retrofit header interceptor seeded with the token string from retrofitAuthToken() at
          // first get().
          return (T) RetrofitModule_ProvideAuthorizationHeaderInterceptorFactory.provideAuthorizationHeaderInterceptor(singletonCImpl.retrofitAuthToken());

          case 3: // mba.meet.meetmba.repository.utils.UtilsRepository 
          // Constructed with new; it keeps the Retrofit and Apollo utility services assembled
          // during this first get(), plus the singleton AppWebView and the IO and Main
          // dispatchers.
          return (T) new UtilsRepository(singletonCImpl.utilsStorageService(), singletonCImpl.userDAO(), singletonCImpl.retrofitService(), singletonCImpl.utilsApolloService(), singletonCImpl.provideWebViewProvider.get(), AppModule_ProvideDispatchersIOFactory.provideDispatchersIO(), AppModule_ProvideDispatchersMainFactory.provideDispatchersMain());

          case 4: // mba.meet.meetmba.room.AppDatabase 
          // One AppDatabase per SingletonCImpl; the DAO helpers ask the module for DAOs from this
          // instance on each call.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.apollographql.apollo3.ApolloClient.Builder 
          // The scoped builder captures the OkHttpClient and custom type adapters made on its
          // first get(); the adapters take two date formats from module calls.
          return (T) ApolloModule_ProvideApolloClientBuilderFactory.provideApolloClientBuilder(singletonCImpl.apolloModule, singletonCImpl.provideApolloNetworkConfigProvider.get(), singletonCImpl.apolloOkHttpClient(), singletonCImpl.customTypeAdapters());

          case 6: // mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig 
          return (T) AppModule_ProvideApolloNetworkConfigFactory.provideApolloNetworkConfig(singletonCImpl.appConfiguration());

          case 7: // mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor 
          // Apollo header interceptor with the Apollo token read once at first get(); the
          // ApolloModule instance is passed as the receiver.
          return (T) ApolloModule_ProvideAuthorizationHeaderInterceptorFactory.provideAuthorizationHeaderInterceptor(singletonCImpl.apolloModule, singletonCImpl.apolloAuthToken());

          case 8: // mba.meet.meetmba.feature.calendar.presentation.view.AppWebView 
          // The WebView is built from the Application context, not an Activity, and is then shared
          // by CalendarFragment injections and by UtilsRepository.
          return (T) CalendarModule_ProvideWebViewFactory.provideWebView(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 9: // mba.meet.meetmba.utils.HuddleAvatarProvider 
          // Takes no inputs; the scoped result goes to ImageLoader assembly and to App.
          return (T) AppModule_ProvideHuddleAvatarProviderFactory.provideHuddleAvatarProvider();

          case 10: // mba.meet.meetmba.worker.SendingWorker_AssistedFactory 
          // The anonymous factory creates the worker through SendingWorker_Factory and then runs
          // injectSendingWorker; until that returns, the worker's injected fields are unset.
          return (T) new SendingWorker_AssistedFactory() {
            @Override
            public SendingWorker create(Context context, WorkerParameters workerParams) {
              return singletonCImpl.injectSendingWorker(SendingWorker_Factory.newInstance(context, workerParams));
            }
          };

          case 11: // mba.meet.meetmba.network.websocket.ScarletNetworkConfig 
          // Scarlet config needs the Application, the app configuration and the Retrofit date
          // format.
          return (T) AppModule_ProvideScarletNetworkConfigFactory.provideScarletNetworkConfig(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appConfiguration(), singletonCImpl.retrofitDateFormat());

          case 12: // mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor 
          // Query interceptor holding the websocket token read at first get().
          return (T) AppModule_ProvideAuthorizationQueryInterceptorFactory.provideAuthorizationQueryInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.scarletAuthToken());

          case 13: // mba.meet.meetmba.core.data.state.NetworkStateObserver 
          // Built from the Application and a ConnectivityManager; scoped, so every ViewModel and
          // repository that takes it shares one observer.
          return (T) AppModule_ProvideNetworkStateObserverFactory.provideNetworkStateObserver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.connectivityManager());

          case 14: // androidx.emoji2.text.EmojiCompat 
          // Built from the Application; scoped, so ChatFragment injections reuse the first
          // instance.
          return (T) AppModule_ProvideEmojiCompatFactory.provideEmojiCompat(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Ids outside 0 to 14 are not produced by initialize(); the AssertionError reports the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
