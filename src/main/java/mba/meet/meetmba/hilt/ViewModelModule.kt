/*
 * Supplies Dagger with GraphQL services, repositories and small helpers for the app's screens.
 * Each Apollo-based service wraps the shared ApolloClient. Repositories combine those services
 * with Room DAOs, a CoroutineDispatcher and, for huddles, network and chat, a
 * NetworkStateObserver, all resolved from other bindings. The chat and profile storage interfaces
 * are both satisfied by the AppLocalStorageService binding, and qualifiers keep the three
 * MarkdownProcessor bindings apart. No provider here has a scope annotation, so Dagger calls it
 * again for each injection that needs it.
 */
package mba.meet.meetmba.hilt

import android.app.Application
import android.location.Geocoder
import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import mba.meet.meetmba.config.Constants
import mba.meet.meetmba.core.data.dictionary.HuddlePlaylistsService
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesRepositoryApi
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesService
import mba.meet.meetmba.core.data.location.LocationService
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.feature.authorization.registration.domain.RegistrationData
import mba.meet.meetmba.model.app.AppConfiguration
import mba.meet.meetmba.model.app.AppDependencies
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.chat.ChatApolloService
import mba.meet.meetmba.network.chat.ChatWebSocketService
import mba.meet.meetmba.network.huddle.HuddleApolloService
import mba.meet.meetmba.network.huddle.HuddleInviteRequestsService
import mba.meet.meetmba.network.huddle.HuddlePlaylistsServiceImpl
import mba.meet.meetmba.network.network.NetworkApolloService
import mba.meet.meetmba.network.profile.EditProfileApolloService
import mba.meet.meetmba.network.profile.ProfileApolloService
import mba.meet.meetmba.network.websocket.ScarletBuilder
import mba.meet.meetmba.repository.chat.ChatRepository
import mba.meet.meetmba.repository.events.CalendarEventsRepository
import mba.meet.meetmba.repository.huddle.HuddleRepository
import mba.meet.meetmba.repository.network.NetworkRepository
import mba.meet.meetmba.repository.profile.EditProfileRepository
import mba.meet.meetmba.repository.profile.ProfileRepository
import mba.meet.meetmba.repository.requests.HuddleInviteRequestsRepository
import mba.meet.meetmba.room.dao.CalendarEventsDAO
import mba.meet.meetmba.room.dao.ChatDAO
import mba.meet.meetmba.room.dao.HuddleDAO
import mba.meet.meetmba.room.dao.HuddleListsDAO
import mba.meet.meetmba.room.dao.HuddleOptionsDAO
import mba.meet.meetmba.room.dao.NetworkDAO
import mba.meet.meetmba.room.dao.NetworkListsDAO
import mba.meet.meetmba.room.dao.UserDAO
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor
import mba.meet.meetmba.screen.chat.utils.VideoCallUrlGenerator
import mba.meet.meetmba.storage.AppLocalStorageService
import mba.meet.meetmba.storage.ChatStorageService
import mba.meet.meetmba.storage.ProfileStorageService
import mba.meet.meetmba.utils.AppImageLoader
import mba.meet.meetmba.utils.HuddleAvatarProvider
import mba.meet.meetmba.utils.ImageLoader
import retrofit2.Retrofit

/**
 * Module that defines services and repositories providing
 */
@Module
object ViewModelModule {
    /**
     * Provide GraphQL service to fetch huddles info
     *
     * @return huddle GraphQL service implementation
     */
    @Provides
    fun provideHuddleApolloService(
        apolloClient: ApolloClient
    ): HuddleApolloService {
        return HuddleApolloService(apolloClient)
    }

    /**
     * Unlike chat and profile, which see it through narrower storage interfaces, this repository
     * receives AppLocalStorageService directly.
     */
    @Provides
    fun provideHuddleRepository(
        apolloService: HuddleApolloService,
        huddleDAO: HuddleDAO,
        huddleListsDAO: HuddleListsDAO,
        dispatcher: CoroutineDispatcher,
        networkStateObserver: NetworkStateObserver,
        localStorageService: AppLocalStorageService
    ): HuddleRepository {
        return HuddleRepository(
            apolloService,
            huddleDAO,
            huddleListsDAO,
            dispatcher,
            networkStateObserver,
            localStorageService
        )
    }

    @Provides
    fun provideNetworkApolloService(
        apolloClient: ApolloClient
    ): NetworkApolloService {
        return NetworkApolloService(apolloClient)
    }

    @Provides
    fun provideNetworkRepository(
        apolloService: NetworkApolloService,
        networkDAO: NetworkDAO,
        networkListsDAO: NetworkListsDAO,
        dispatcher: CoroutineDispatcher,
        networkStateObserver: NetworkStateObserver
    ): NetworkRepository {
        return NetworkRepository(
            apolloService,
            networkDAO,
            networkListsDAO,
            dispatcher,
            networkStateObserver
        )
    }

    @Provides
    fun provideChatApolloService(
        apolloClient: ApolloClient
    ): ChatApolloService {
        return ChatApolloService(apolloClient)
    }

    /**
     * Returns the injected AppLocalStorageService unchanged, typed as ChatStorageService. This
     * compiles only while AppLocalStorageService implements that interface, and chat storage then
     * uses the same object Dagger supplies for it.
     */
    @Provides
    fun provideChatStorageService(
        appLocalStorageService: AppLocalStorageService
    ): ChatStorageService {
        return appLocalStorageService
    }

    @Provides
    fun provideChatRepository(
        apolloService: ChatApolloService,
        retrofitService: RetrofitService,
        scarletBuilder: ScarletBuilder,
        huddleOptionsDAO: HuddleOptionsDAO,
        chatDAO: ChatDAO,
        chatStorageService: ChatStorageService,
        dispatcher: CoroutineDispatcher,
        networkStateObserver: NetworkStateObserver
    ): ChatRepository {
        // The web-socket service is wrapped in a Kotlin lazy, so Scarlet is built and the service
        // created only when the repository first reads the value. After that, each ChatRepository
        // reuses its own single instance. Because this provider is unscoped, a second
        // ChatRepository gets a separate lazy and therefore its own socket service.
        return ChatRepository(
            apolloService,
            retrofitService,
            lazy { scarletBuilder.build().create(ChatWebSocketService::class.java) },
            huddleOptionsDAO,
            chatDAO,
            chatStorageService,
            dispatcher,
            networkStateObserver
        )
    }

    @Provides
    fun provideProfileApolloService(
        apolloClient: ApolloClient
    ): ProfileApolloService {
        return ProfileApolloService(apolloClient)
    }

    /**
     * Passes the same AppLocalStorageService through as ProfileStorageService, so profile and chat
     * storage both resolve to that one binding.
     */
    @Provides
    fun provideProfileStorageService(
        appLocalStorageService: AppLocalStorageService
    ): ProfileStorageService {
        return appLocalStorageService
    }

    @Provides
    fun provideProfileRepository(
        apolloService: ProfileApolloService,
        userDAO: UserDAO,
        profileStorageService: ProfileStorageService,
        currentUserData: CurrentUserData,
        dispatcher: CoroutineDispatcher
    ): ProfileRepository {
        return ProfileRepository(
            apolloService,
            userDAO,
            profileStorageService,
            currentUserData,
            dispatcher
        )
    }

    @Provides
    fun provideEditProfileApolloService(
        apolloClient: ApolloClient
    ): EditProfileApolloService {
        return EditProfileApolloService(apolloClient)
    }

    /**
     * Locale.ENGLISH makes geocoding results come back in English whatever the device language is.
     */
    @Provides
    fun provideGeocoder(application: Application) = Geocoder(application, Locale.ENGLISH)

    /**
     * Combines the GraphQL edit service with the LocationService and Geocoder provided in this
     * module, so changes to those two providers affect profile editing.
     */
    @Provides
    fun provideEditProfileRepository(
        apolloService: EditProfileApolloService,
        locationService: LocationService,
        geocoder: Geocoder,
        userDAO: UserDAO,
        currentUserData: CurrentUserData,
        dispatcher: CoroutineDispatcher
    ): EditProfileRepository {
        return EditProfileRepository(
            apolloService,
            locationService,
            geocoder,
            userDAO,
            currentUserData,
            dispatcher
        )
    }

    @Provides
    fun provideSharedDictionariesService(apolloClient: ApolloClient): SharedDictionariesService {
        return SharedDictionariesService(apolloClient)
    }

    /**
     * Any injection of the HuddlePlaylistsService interface gets this implementation, built from
     * the shared ApolloClient.
     */
    @Provides
    fun provideHuddlePlaylistsService(apolloClient: ApolloClient): HuddlePlaylistsService {
        return HuddlePlaylistsServiceImpl(apolloClient)
    }

    /**
     * Provide geolocation services
     *
     * @param retrofit retrofit for services construction
     */
    @Provides
    fun provideLocationService(
        retrofit: Retrofit
    ): LocationService {
        // newBuilder keeps the shared Retrofit's client and converters and replaces only the base
        // URL. Retrofit rejects a base URL without a trailing slash. With it, a relative path "x"
        // resolves to ".../maps/api/x". The stand-in back end's address (app.server.url, see README) serves the
        // place suggestions in its place.
        val googleRetrofit = retrofit.newBuilder()
            .baseUrl(System.getProperty("app.server.url")?.let { "$it/maps/api/" } ?: "https://maps.googleapis.com/maps/api/").build()
        // System.getProperty returns null when app.server.url is unset, so the fixed default base
        // applies. When it is set, "/maps/api/" is appended to its value. The proxy created here
        // resolves every relative path declared in LocationService against that base.
        return googleRetrofit.create(LocationService::class.java)
    }

    @Provides
    fun provideSharedDictionariesRepositoryApi(
        apolloService: SharedDictionariesService,
        locationService: LocationService,
        huddlePlaylistsService: HuddlePlaylistsService,
        dispatcher: CoroutineDispatcher
    ): SharedDictionariesRepositoryApi {
        // The constructor takes the playlists service second and the location service third. This
        // is the reverse of the parameter order above, so keep the argument positions when
        // editing.
        return SharedDictionariesRepositoryApi(
            apolloService,
            huddlePlaylistsService,
            locationService,
            dispatcher
        )
    }

    /**
     * This repository works only from the local CalendarEventsDAO and has no network service or
     * NetworkStateObserver.
     */
    @Provides
    fun provideCalendarEventsRepository(
        calendarEventsDAO: CalendarEventsDAO,
        dispatcher: CoroutineDispatcher
    ): CalendarEventsRepository {
        return CalendarEventsRepository(calendarEventsDAO, dispatcher)
    }

    @Provides
    fun provideAppDependencies(
        defaultConfiguration: AppConfiguration
    ): AppDependencies {
        // Only websiteUrl is taken from AppConfiguration. Any other configuration fields do not
        // reach AppDependencies through this provider.
        return AppDependencies(
            defaultConfiguration.websiteUrl
        )
    }

    @Provides
    fun provideRegistrationData(): RegistrationData {
        // The registration links come from Constants, not from AppConfiguration, so they do not
        // follow the injected configuration.
        return RegistrationData(
            Constants.privacyPolicyUrl,
            Constants.termsAndConditionsUrl
        )
    }

    /**
     * Each request for CurrentUserData runs provideAppDependencies again and returns the user of
     * that AppDependencies.
     */
    @Provides
    fun provideCurrentUser(dependencies: AppDependencies): CurrentUserData {
        return dependencies.user
    }

    /**
     * This is an unqualified String binding, so every plain String injection in this graph
     * receives the website URL. Adding a second unqualified String provider would be a duplicate
     * binding.
     */
    @Provides
    fun provideWebsiteUrl(dependencies: AppDependencies): String {
        return dependencies.websiteUrl
    }

    @Provides
    fun provideVideoCallUrlGenerator(): VideoCallUrlGenerator {
        // The call-link prefix is a fixed literal, not read from configuration, so changing the
        // call host means editing it here.
        return VideoCallUrlGenerator("https://meet.jit.si/appcall-")
    }

    /**
     * Any injection of the ImageLoader interface gets an AppImageLoader that draws huddle avatars
     * through the injected HuddleAvatarProvider.
     */
    @Provides
    fun provideImageLoader(huddleAvatarProvider: HuddleAvatarProvider): ImageLoader {
        return AppImageLoader(huddleAvatarProvider)
    }

    @Provides
    fun provideHuddleInviteRequestsService(apolloClient: ApolloClient): HuddleInviteRequestsService {
        return HuddleInviteRequestsService(apolloClient)
    }

    @Provides
    fun provideInviteRequestsRepository(
        apolloService: HuddleInviteRequestsService,
        dispatcher: CoroutineDispatcher
    ): HuddleInviteRequestsRepository {
        // Receives only the GraphQL service and dispatcher, with no Room DAO and no network-state
        // check.
        return HuddleInviteRequestsRepository(apolloService, dispatcher)
    }

    /**
     * Each MarkdownProcessor binding carries its own qualifier, and no unqualified
     * MarkdownProcessor binding exists here. An injection point must therefore name one of the
     * three qualifiers.
     */
    @Provides
    @MessageMarkdownProcessor
    fun provideMessageMarkdownProcessor(): MarkdownProcessor =
        mba.meet.meetmba.screen.chat.markdown.processor.MessageMarkdownProcessor()

    /**
     * The processor behind the message-input qualifier is kept separate from the one used for
     * displayed messages.
     */
    @Provides
    @InputMarkdownProcessor
    fun provideInputMarkdownProcessor(): MarkdownProcessor =
        mba.meet.meetmba.screen.chat.markdown.processor.InputMarkdownProcessor()

    // Fully qualified to avoid clashing with the qualifier annotation of the same name in this package
    @Provides
    @ShareMarkdownProcessor
    fun provideShareMarkdownProcessor(): MarkdownProcessor =
        mba.meet.meetmba.screen.chat.markdown.processor.ShareMarkdownProcessor()
}
