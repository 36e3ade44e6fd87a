/*
 * Builds the app-wide Hilt graph: local storage, the chosen app configuration, date formats, the
 * REST, GraphQL and websocket network setup, Room DAOs, dispatchers and emoji support. A
 * configuration key read from storage picks an AppConfiguration. Its URLs feed the three singleton
 * network configs, which NetworkConfig then bundles with the interceptors and builders. One
 * AppLocalStorageService singleton is bound under several interfaces, so every storage consumer
 * shares the same instance. Token providers are unscoped, so each injection reads whatever value
 * is stored at that moment.
 */
package mba.meet.meetmba.hilt

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.work.WorkManager
import com.apollographql.apollo3.ApolloClient
import com.fasterxml.jackson.databind.ObjectMapper
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import mba.meet.meetmba.R
import mba.meet.meetmba.config.App
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloAuthToken
import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor as ApolloAuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig
import mba.meet.meetmba.core.data.network.apollo.utils.CustomTypeAdapters
import mba.meet.meetmba.core.data.network.apollo.utils.DateCustomTypeAdapter
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitAuthToken
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitDateFormat
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitVersionName
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig
import mba.meet.meetmba.core.data.preferences.Preferences
import mba.meet.meetmba.core.data.repository.AuthRepository
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.data.storage.LocalStorageService
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesDao
import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesDao
import mba.meet.meetmba.model.app.AppConfiguration
import mba.meet.meetmba.network.NetworkConfig
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.auth.AuthService
import mba.meet.meetmba.network.utils.UtilsApolloService
import mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor
import mba.meet.meetmba.network.websocket.ScarletBuilder
import mba.meet.meetmba.network.websocket.ScarletNetworkConfig
import mba.meet.meetmba.repository.auth.AppAuthRepository
import mba.meet.meetmba.repository.auth.AppAuthRepositoryImpl
import mba.meet.meetmba.room.AppDatabase
import mba.meet.meetmba.room.dao.CalendarEventsDAO
import mba.meet.meetmba.room.dao.ChatDAO
import mba.meet.meetmba.room.dao.HuddleDAO
import mba.meet.meetmba.room.dao.HuddleListsDAO
import mba.meet.meetmba.room.dao.HuddleOptionsDAO
import mba.meet.meetmba.room.dao.NetworkDAO
import mba.meet.meetmba.room.dao.NetworkListsDAO
import mba.meet.meetmba.room.dao.UserDAO
import mba.meet.meetmba.storage.AppLocalStorageService
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import mba.meet.meetmba.storage.UtilsStorageService
import mba.meet.meetmba.type.Date
import mba.meet.meetmba.type.DateTime
import mba.meet.meetmba.utils.AppHuddleAvatarProvider
import mba.meet.meetmba.utils.HuddleAvatarProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager {
        return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideNetworkStateObserver(
        application: Application,
        connectivityManager: ConnectivityManager
    ): NetworkStateObserver {
        // Registering the observer for activity lifecycle callbacks lets it follow activity
        // changes. @Singleton keeps this to one registration per process; an unscoped binding
        // would add a new callback on each injection.
        return NetworkStateObserver(connectivityManager).also {
            application.registerActivityLifecycleCallbacks(it)
        }
    }

    @Provides
    @Singleton
    fun provideAppStorageService(application: Application): AppLocalStorageService {
        // LocalStorageService, UtilsStorageService and Preferences below all resolve to this one
        // instance, so they read and write the same preferences.
        val sp = SharedPreferencesProvider.createEncrypted(application)
        return AppLocalStorageServiceImpl(sp)
    }

    @Provides
    @Singleton
    fun provideLocalStorageService(appLocalStorageService: AppLocalStorageService): LocalStorageService =
        appLocalStorageService

    /**
     * This provider is unscoped, so the stored key is re-read on each injection, but the singleton
     * network configs keep the configuration they got first. objectInstance is null for subclasses
     * that are not objects, so only object subclasses can match. A missing or unknown key falls
     * back to OfficialApp.
     */
    @Provides
    fun provideAppConfiguration(localStorageService: AppLocalStorageService): AppConfiguration {
        val key = localStorageService.configuration
        val defaultConfiguration = AppConfiguration.HuddlesApp::class.sealedSubclasses
            .mapNotNull { it.objectInstance }
            .firstOrNull { it.key == key }
        return defaultConfiguration ?: AppConfiguration.OfficialApp
    }

    @Provides
    fun provideDateFormat(): SimpleDateFormat {
        // The server's six fractional digits are microseconds, but SimpleDateFormat reads S as a
        // millisecond count, so parsing turns ".123456" into ".000123" (123 ms) first. Each
        // consumer gets its own unscoped instance, because SimpleDateFormat is not thread-safe.
        return object : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.getDefault()) {
            /**
             * DateFormat.parse(String) delegates to this overload, so both parse entry points get
             * the rewrite. Formatting is not overridden: it writes milliseconds zero-padded to six
             * digits, so 123 ms formats as ".000123".
             */
            override fun parse(text: String, pos: ParsePosition): java.util.Date? =
                super.parse(text.replace(Regex("""\.(\d{3})\d{3}"""), ".000$1"), pos)
        }
    }

    @Provides
    @BasicDateFormat
    fun provideSimpleDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    @Provides
    @RetrofitVersionName
    fun provideVersionName(application: Application): String {
        // If the package lookup fails, the stack trace is printed and a fixed fallback string is
        // returned instead of the installed version name.
        return try {
            val pInfo =
                application.packageManager.getPackageInfo(application.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.7.9"
        }
    }

    @Provides
    @RetrofitAuthToken
    fun provideRetrofitAuthToken(localStorageService: AppLocalStorageService) =
        localStorageService.accessToken

    /**
     * As a singleton, this config fixes the server URL at first creation for the rest of the
     * process, even if the stored configuration key changes later.
     */
    @Provides
    @Singleton
    fun provideRetrofitNetworkConfig(
        defaultConfiguration: AppConfiguration
    ): RetrofitNetworkConfig = RetrofitNetworkConfig(
        serverUrl = defaultConfiguration.serverUrl,
        timeout = 60
    )

    @Provides
    @ApolloAuthToken
    fun provideApolloAuthToken(localStorageService: AppLocalStorageService): String =
        localStorageService.jwtToken

    @Provides
    @Singleton
    fun provideApolloNetworkConfig(
        defaultConfiguration: AppConfiguration
    ): ApolloNetworkConfig = ApolloNetworkConfig(
        serverUrl = defaultConfiguration.graphQLServerUrl,
        timeout = 60
    )

    /**
     * Maps the GraphQL DateTime scalar to the microsecond timestamp format and the Date scalar to
     * the date-only format. Each adapter holds its own formatter instance.
     */
    @Provides
    fun provideCustomTypeAdapters(
        dateFormat: SimpleDateFormat,
        @BasicDateFormat basicDateFormat: SimpleDateFormat
    ): CustomTypeAdapters =
        CustomTypeAdapters(
            listOf(
                DateTime.type to DateCustomTypeAdapter(dateFormat),
                Date.type to DateCustomTypeAdapter(basicDateFormat)
            )
        )

    @Provides
    @ScarletAuthToken
    fun provideWebSocketAuthToken(localStorageService: AppLocalStorageService): String =
        localStorageService.wsToken

    @Provides
    @Singleton
    fun provideScarletNetworkConfig(
        application: Application,
        defaultConfiguration: AppConfiguration,
        dateFormat: SimpleDateFormat
    ): ScarletNetworkConfig = ScarletNetworkConfig(
        serverUrl = defaultConfiguration.websocketUrl,
        dateFormat = dateFormat,
        lifecycle = AndroidLifecycle.ofApplicationForeground(application)
    )

    /**
     * The cast fails unless the Application is an App. Because the interceptor is a singleton, it
     * keeps the websocket token that was stored when it was first created.
     */
    @Provides
    @Singleton
    fun provideAuthorizationQueryInterceptor(
        application: Application,
        @ScarletAuthToken authToken: String
    ): AuthorizationQueryInterceptor =
        AuthorizationQueryInterceptor(application as App, authToken)

    /**
     * OkHttp runs application interceptors such as the authorization one first, then network
     * interceptors, so the logger sees the request with the query authorization already applied.
     * The qualifier keeps this client apart from other OkHttpClient bindings.
     */
    @Provides
    @ScarletOkHttpClient
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authorizationInterceptor: AuthorizationQueryInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addNetworkInterceptor(loggingInterceptor)
        builder.addInterceptor(authorizationInterceptor)
        return builder.build()
    }

    /**
     * Unscoped, so each injection builds a new ScarletBuilder with its own foreground lifecycle,
     * separate from the one held by ScarletNetworkConfig.
     */
    @Provides
    fun provideScarletBuilder(
        application: Application,
        scarletNetworkConfig: ScarletNetworkConfig,
        @ScarletOkHttpClient okHttpClient: OkHttpClient,
        dateFormat: SimpleDateFormat
    ): ScarletBuilder = ScarletBuilder(
        scarletNetworkConfig = scarletNetworkConfig,
        okHttpClient = okHttpClient,
        dateFormat = dateFormat,
        lifecycle = AndroidLifecycle.ofApplicationForeground(application)
    )

    /**
     * The constructor takes objectMapper before dispatcher, the reverse of the parameter order
     * here. The unqualified dispatcher it receives is Dispatchers.IO.
     */
    @Provides
    fun provideAppAuthRepository(
        service: AuthService,
        localStorageService: AppLocalStorageService,
        dispatcher: CoroutineDispatcher,
        objectMapper: ObjectMapper
    ): AppAuthRepository = AppAuthRepositoryImpl(service, localStorageService, objectMapper, dispatcher)

    /**
     * AppAuthRepository is unscoped, so each AuthRepository injection gets a new
     * AppAuthRepositoryImpl.
     */
    @Provides
    fun provideAuthRepository(appAuthRepository: AppAuthRepository): AuthRepository =
        appAuthRepository

    @Provides
    @Singleton
    fun provideHuddleAvatarProvider(): HuddleAvatarProvider {
        return AppHuddleAvatarProvider()
    }

    /**
     * Only the database is a singleton; the DAO providers below are unscoped but all take their
     * DAOs from this one instance.
     */
    @Provides
    @Singleton
    fun provideDatabase(application: Application): AppDatabase {
        return AppDatabase.create(application)
    }

    @Provides
    fun provideHuddleDAO(database: AppDatabase): HuddleDAO {
        return database.huddleDao()
    }

    @Provides
    fun provideNetworkDAO(database: AppDatabase): NetworkDAO {
        return database.networkDao()
    }

    @Provides
    fun provideUserDAO(database: AppDatabase): UserDAO {
        return database.userDao()
    }

    @Provides
    fun provideHuddleListsDAO(database: AppDatabase): HuddleListsDAO {
        return database.huddleListsDao()
    }

    @Provides
    fun provideNetworkListsDAO(database: AppDatabase): NetworkListsDAO {
        return database.networkListsDao()
    }

    @Provides
    fun provideHuddleOptionsDAO(database: AppDatabase): HuddleOptionsDAO {
        return database.huddleOptionsDao()
    }

    @Provides
    fun provideChatDAO(database: AppDatabase): ChatDAO {
        return database.chatDao()
    }

    @Provides
    fun provideHuddleNoteDAO(database: AppDatabase): HuddleNotesDao {
        return database.huddleNoteDao()
    }

    @Provides
    fun provideProfileNoteDAO(database: AppDatabase): ProfileNotesDao {
        return database.profileNoteDao()
    }

    @Provides
    fun provideCalendarEventsDAO(database: AppDatabase): CalendarEventsDAO {
        return database.calendarEventsDao()
    }

    /**
     * Unscoped, so each injection makes a new NetworkConfig. The three configs and the query
     * interceptor inside it are still singletons.
     */
    @Provides
    fun provideNetworkConfig(
        retrofitNetworkConfig: RetrofitNetworkConfig,
        apolloNetworkConfig: ApolloNetworkConfig,
        scarletNetworkConfig: ScarletNetworkConfig,
        retrofitHeaderInterceptor: AuthorizationHeaderInterceptor,
        apolloHeaderInterceptor: ApolloAuthorizationHeaderInterceptor,
        scarletHeaderInterceptor: AuthorizationQueryInterceptor,
        retrofit: Retrofit,
        apolloClientBuilder: ApolloClient.Builder,
        scarletBuilder: ScarletBuilder
    ): NetworkConfig = NetworkConfig(
        retrofitNetworkConfig = retrofitNetworkConfig,
        apolloNetworkConfig = apolloNetworkConfig,
        scarletNetworkConfig = scarletNetworkConfig,
        retrofitAuthorizationInterceptor = retrofitHeaderInterceptor,
        apolloAuthorizationInterceptor = apolloHeaderInterceptor,
        scarletAuthorizationInterceptor = scarletHeaderInterceptor,
        retrofit = retrofit,
        apolloBuilder = apolloClientBuilder,
        scarletBuilder = scarletBuilder
    )

    @Provides
    fun provideWorkManager(application: Application) = WorkManager.getInstance(application)

    @Provides
    fun provideUtilsApolloService(apolloClient: ApolloClient): UtilsApolloService =
        UtilsApolloService(apolloClient)

    @Provides
    fun provideUtilsStorageService(appLocalStorageService: AppLocalStorageService): UtilsStorageService =
        appLocalStorageService

    @Provides
    fun providePreferences(appLocalStorageService: AppLocalStorageService): Preferences =
        appLocalStorageService

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // With Level.NONE the callback is never called. Raising the level sends each logged line
        // to Timber under the "OkHttp" tag.
        val interceptor = HttpLoggingInterceptor {
            Timber.tag("OkHttp").d(it)
        }
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    fun provideDispatchersIO(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Named("default")
    fun provideDispatchersDefault(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Named("main")
    fun provideDispatchersMain(): CoroutineDispatcher = Dispatchers.Main

    @Singleton
    @Provides
    fun provideEmojiCompat(application: Application): EmojiCompat {
        // The downloadable-font request checks the font provider against the certificate array
        // resource before the emoji font is used.
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        val config = FontRequestEmojiCompatConfig(application, fontRequest)
            .setEmojiSpanIndicatorEnabled(false)
        // EmojiCompat.init sets the process-wide instance. @Singleton makes sure it runs only once
        // through this graph. The disabled span indicator is a debug background shown behind emoji
        // drawn by EmojiCompat.
        return EmojiCompat.init(config)
    }

    @Provides
    fun provideAuthService(retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Provides
    fun provideRetrofitService(retrofit: Retrofit): RetrofitService =
        retrofit.create(RetrofitService::class.java)

    /**
     * Any unqualified Boolean injection receives false from this binding.
     */
    @Provides
    fun provideIsOfficialFlag(): Boolean = false

    @Provides
    @RetrofitDateFormat
    fun provideRetrofitDateFormat(@BasicDateFormat simpleDateFormat: SimpleDateFormat): SimpleDateFormat =
        simpleDateFormat
}
