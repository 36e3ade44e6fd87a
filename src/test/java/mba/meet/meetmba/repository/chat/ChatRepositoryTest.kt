/*
 * Runs ChatRepository against StandInBackend over GraphQL, REST and a Scarlet web socket, with
 * Room DAOs over an in-memory database. It checks the flows' emissions and the server's state.
 * signIn logs in over REST and GraphQL, fetches a web-socket token, and assembles the repository
 * the way the app's module does. Tests collect each flow with a 20-second timeout and read
 * backend.state under its lock. MockWebServer scripts the retry cases. AppTables and
 * AppTables_Impl supply the schema from statements parsed out of AppDatabase_Impl.java. The socket
 * connects only after a test moves socketLifecycle to Started.
 */
package mba.meet.meetmba.repository.chat

import android.app.Application
import android.net.ConnectivityManager
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule
import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig
import mba.meet.meetmba.core.data.network.apollo.utils.CustomTypeAdapters
import mba.meet.meetmba.core.data.network.apollo.utils.DateCustomTypeAdapter
import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig
import mba.meet.meetmba.core.data.network.retrofit.utils.TokenRefreshAuthenticator
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.feature.authorization.login.data.model.LoginForm
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginApolloService
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRetrofitService
import mba.meet.meetmba.hilt.AppModule
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.model.socket.SocketCommandError
import mba.meet.meetmba.model.socket.SocketEvent
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.chat.ChatApolloService
import mba.meet.meetmba.network.chat.ChatWebSocketService
import mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor
import mba.meet.meetmba.network.websocket.ScarletBuilder
import mba.meet.meetmba.network.websocket.ScarletNetworkConfig
import mba.meet.meetmba.network.websocket.WebSocketTokenRefresher
import mba.meet.meetmba.room.dao.ChatDAO_Impl
import mba.meet.meetmba.room.dao.HuddleOptionsDAO_Impl
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import mba.meet.meetmba.type.DateTime
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor as RestAuthorizationHeaderInterceptor

/** The tables of the app's database, as room/AppDatabase_Impl.java creates them (AppDatabase does not compile yet). */
abstract class AppTables : RoomDatabase()

/**
 * For each match, groupValues[1] is the CREATE statement and groupValues[2] the backticked table
 * name. For example, `_db.execSQL("CREATE TABLE IF NOT EXISTS `t` (id INTEGER)");` gives the
 * statement and t.
 */
private val tables = Regex("""_db\.execSQL\("(CREATE TABLE IF NOT EXISTS `(\w+)`[^"]*)"\);""")
    .findAll(File("src/main/java/mba/meet/meetmba/room/AppDatabase_Impl.java").readText()).map { it.groupValues }.toList()

/**
 * Room finds this class by the name AppTables_Impl when the builder is given AppTables::class.
 */
class AppTables_Impl : AppTables() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                // Group 1, the bare CREATE statement, is executed for each match, in source order.
                override fun onCreate(db: SupportSQLiteDatabase) = tables.forEach { db.execSQL(it[1]) }
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
    )

    // The parsed table names are spread into the tracker, so observers of those tables can be
    // registered and notified when the DAOs write.
    override fun createInvalidationTracker() = InvalidationTracker(this, *tables.map { it[2] }.toTypedArray())
    override fun clearAllTables() = Unit
}

/** The chat and huddle options requests of ChatRepository against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {

    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Under Robolectric the test thread is the main thread. The DAO implementations are called
     * straight from runBlocking, so main-thread queries must be allowed.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppTables::class.java).allowMainThreadQueries().build()
    /**
     * One date format is shared by the GraphQL scalars, the Jackson mapper and the Scarlet
     * builder.
     */
    private val dateFormat = AppModule.provideDateFormat()
    /** Like the app's foreground lifecycle: the socket connects once it is started. */
    private val socketLifecycle = LifecycleRegistry()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    /**
     * A null jwt gives a client that sends no Authorization token, which is what the login call
     * uses.
     */
    private fun apollo(url: String, jwt: String?) = ApolloModule().run {
        val config = ApolloNetworkConfig(url, 10)
        provideApolloClientBuilder(
            config, provideOkHttpClient(config, HttpLoggingInterceptor(), AuthorizationHeaderInterceptor(jwt)),
            CustomTypeAdapters(listOf(DateTime.type to DateCustomTypeAdapter(dateFormat)))
        ).build()
    }

    private fun rest(accessToken: String?) = RetrofitModule.run {
        val config = RetrofitNetworkConfig(backend.restUrl, 10)
        // The refresher yields null, so the authenticator never gets a replacement token.
        val noRefresh = TokenRefreshAuthenticator(object : AuthTokenRefresher {
            override suspend fun getNewToken(): String? = null
        })
        provideRetrofit(
            config, provideNullOnEmptyConverterFactory(), provideJacksonConverterFactory(provideObjectMapper(dateFormat)),
            provideOkHttpClient(config, HttpLoggingInterceptor(), "1.0", RestAuthorizationHeaderInterceptor(accessToken), noRefresh)
        )
    }

    /** The repository of a user signed in on the stand-in (`POST token/`, obtainToken, `GET huddles/temporary-token/`), put together as hilt/ViewModelModule does. */
    private fun signIn(email: String, password: String, graphQlUrl: String = backend.graphQlUrl) = runBlocking {
        // The REST login itself runs with no token. The resulting accessToken is passed on as it
        // is, even if null.
        val access = rest(null).create(LoginRetrofitService::class.java).logIn(LoginForm(email, password)).accessToken
        // The JWT is obtained from backend.graphQlUrl even when graphQlUrl points at a
        // MockWebServer, so that server's queue serves only the repository's requests.
        val jwt = LoginApolloService(apollo(backend.graphQlUrl, null)).obtainJwtToken(email, password).tokenAuth!!.token
        val retrofitService = rest(access).create(RetrofitService::class.java)
        // The web-socket token is fetched once, here, from obtainWSToken, and handed to
        // AuthorizationQueryInterceptor together with a refresher that returns an empty string.
        val socketClient = OkHttpClient.Builder().addInterceptor(AuthorizationQueryInterceptor(object : WebSocketTokenRefresher {
            override suspend fun refreshToken() = ""
        }, retrofitService.obtainWSToken())).build()
        // The network config and the builder get the same socketLifecycle. Scarlet follows that
        // lifecycle when connecting.
        val scarlet = ScarletBuilder(
            ScarletNetworkConfig(backend.webSocketUrl, dateFormat, socketLifecycle), socketClient, dateFormat, socketLifecycle
        )
        // scarlet.build() runs only on the first access of the lazy value, so constructing the
        // repository opens no socket.
        ChatRepository(
            ChatApolloService(apollo(graphQlUrl, jwt)), retrofitService,
            lazy { scarlet.build().create(ChatWebSocketService::class.java) },
            HuddleOptionsDAO_Impl(db), ChatDAO_Impl(db),
            AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(context)), Dispatchers.IO,
            NetworkStateObserver(context.getSystemService(ConnectivityManager::class.java))
        )
    }

    /**
     * Only the GraphQL target can be changed; REST and the socket always use the StandInBackend
     * server.
     */
    private fun anna(graphQlUrl: String = backend.graphQlUrl) = signIn("anna@example.com", "anna-pass-1", graphQlUrl)

    /** The page the chat's pagination asks for: everything up to offset + limit, the new part from offset. */
    private fun page(huddleId: Int, offset: Int) = ChatRequestParams(huddleId, 1, offset + 3, "", 3, offset, false)

    /**
     * A flow that never completes fails after 20_000 ms instead of blocking the test.
     */
    private fun <T> collect(block: suspend CoroutineScope.() -> List<T>) = runBlocking { withTimeout(20_000, block) }

    @Test
    fun messagesComePagedFromTheServerAndTheCacheIsShownFirst() {
        val repository = anna()

        // With the cache empty, the first page comes only from the server, as a single emission.
        val first = collect { repository.getMessages(page(10, 0)).toList() }.single()
        assertEquals(listOf(102, 103, 104), first.data.map { it.id })
        assertTrue(first.hasNextPage)
        // A reply carries its parent message, resolved here to id 101.
        assertEquals(101, first.data[0].parentMessage?.id)

        // page(10, 3) asks for everything up to 6 and the new part from offset 3, with limit 3.
        // The flow emits the cached page first, then the server's answer.
        val next = collect { repository.getMessages(page(10, 3)).toList() }
        assertEquals(listOf(102, 103, 104), next.first().data.map { it.id })
        // The server has five messages here, fewer than the six asked for, and hasNextPage comes
        // back false.
        assertEquals(listOf(100, 101, 102, 103, 104), next.last().data.map { it.id })
        assertFalse(next.last().hasNextPage)
        assertTrue(repository.checkIfCacheMessagesAvailable(10))
    }

    @Test
    fun huddleInfoComesFromTheCacheThenTheServerAndMembersArePaged() {
        val repository = anna()

        // Nothing is cached yet, so only the server's answer is emitted.
        val fetched = collect { repository.getHuddleInfo(10, 1).toList() }.single()
        assertEquals(HuddleState.CanEdit, fetched.huddleState)
        assertEquals(listOf(1), fetched.admins.map { it.id })

        // Destructuring takes the first two emissions, the cached info and then the server's. It
        // throws if fewer than two arrive.
        val (cached, again) = collect { repository.getHuddleInfo(10, 1).toList() }
        assertEquals(HuddleState.CanEdit, cached.huddleState)
        // The cached copy reports 0 unread messages, while the fresh fetch that follows equals the
        // first one.
        assertEquals(0, cached.huddleInfo.unreadMessagesCount)
        assertEquals(fetched, again)

        // The request asks for one member; one comes back, and hasNextPage shows more are left.
        val members = collect { repository.getHuddleMembers(10, null, 1, 1).toList() }.single()
        assertEquals(1, members.data.size)
        assertTrue(members.hasNextPage)
    }

    @Test
    fun everySuccessfulRequestEmitsWhatTheServerAnswered() {
        val repository = anna()
        // Id 2 is the key this user has in backend.state's member maps.
        val ben = User(2, "Ben", null, "", "")

        assertEquals(listOf(true), collect { repository.removeUserFromHuddle(ben, 10).toList() })
        // removeUserFromHuddle also marks the passed User object as removed in place.
        assertEquals(true, ben.isRemoved)
        assertEquals(listOf(true), collect { repository.rejoinUserToHuddle(ben, 10).toList() })
        // leaveHuddle emits the server's false as a value, not as an error.
        assertEquals(listOf(false), collect { repository.leaveHuddle(10).toList() })
        assertEquals(listOf(Unit), collect { repository.setMessageReaction(10, 101, "✅").toList() })
        assertEquals(listOf(Unit), collect { repository.updateMessage(102, "Friday at 6 pm.").toList() })
        assertEquals(listOf(true), collect { repository.closeHuddle(10).toList() })
        assertEquals(listOf(true), collect { repository.reopenHuddle(10).toList() })
        assertEquals(listOf(true), collect { repository.appendToHuddlesPlaylist(30, 12).toList() })
        assertEquals(listOf(Unit), collect { repository.joinHuddle(14).toList() })
        // These are the server's final state after every call above. User 2 is JOINED again after
        // the rejoin, huddle 10 is open after closing and reopening, the reaction is stored under
        // key 1, and the edit and the join of huddle 14 took effect.
        synchronized(backend.state) {
            val huddle = backend.state.huddle(10)
            assertEquals("JOINED", huddle.members[2])
            assertFalse(huddle.closed)
            assertEquals("✅", backend.state.message(101).reactions[1])
            assertEquals("Friday at 6 pm.", backend.state.message(102).content)
            assertEquals("JOINED", backend.state.huddle(14).members[1])
        }
    }

    @Test
    fun failuresReachTheCallerAsTheErrorsTheScreensShow() {
        val repository = anna()

        val noAccess = runCatching { collect { repository.getMessages(page(15, 0)).toList() } }.exceptionOrNull()
        // A GraphQL error arrives as an ApiError whose message ends with the server's error code.
        assertTrue((noAccess as ApiError).message!!.endsWith("HUDDLE_NOT_ALLOWED"))
        val refused = runCatching { collect { repository.joinHuddle(15).toList() } }.exceptionOrNull()
        // A refused join yields the shared ApiError.default instance.
        assertSame(ApiError.default, refused)
        val offline = runCatching { collect { repository.sendMessage(10, "hi", null).toList() } }.exceptionOrNull()
        // start() was not called and the lifecycle is not Started, so no socket exists and sending
        // fails with SocketCommandError.NotConnected.
        assertSame(SocketCommandError.NotConnected, offline)
    }

    @Test
    fun networkFailuresAreRetriedAndServerErrorsAreNot() {
        val server = MockWebServer()
        // The three responses are served in order across both leaveHuddle calls.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("""{"data":{"leaveHuddle":{"success":true}}}"""))
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"HUDDLE_NOT_ALLOWED"}]}"""))
        val repository = anna(server.url("/bf68").toString())

        assertEquals(listOf(true), collect { repository.leaveHuddle(11).toList() })
        // The first call used two responses: the dropped connection and then the success.
        assertEquals(2, server.requestCount)
        val error = runCatching { collect { repository.leaveHuddle(11).toList() } }.exceptionOrNull()
        assertEquals("HUDDLE_NOT_ALLOWED", error?.message)
        // The GraphQL error is not retried, so only one more request is made. Its message reaches
        // the caller unchanged.
        assertEquals(3, server.requestCount)
        server.shutdown()
    }

    @Test
    fun messagesAndFilesAreSentOverTheSocketAndTheUpload() {
        val repository = anna()
        // start() runs before any collector subscribes.
        repository.start()

        // collect expects a list, so the pair is wrapped in a one-element list and then unwrapped
        // with single().
        val (response, echo) = collect {
            // Both collectors start before the socket opens, so neither the connection response
            // nor the echoed message can be missed.
            val response = async { repository.observeConnectionResponse().first() }
            val echo = async { repository.observeEvents().first { it is SocketEvent.NewMessage } as SocketEvent.NewMessage }
            delay(1000) // the repository and the two collectors subscribe on Dispatchers.IO before the socket opens
            // Moving the lifecycle to Started is what lets Scarlet open the socket.
            socketLifecycle.onNext(Lifecycle.State.Started)
            repository.getWebSocketState().first { it is WebSocket.Event.OnConnectionOpened<*> }
            // The connection response is awaited after joining and before sending, so
            // canSendMessage is known by the time the message goes out.
            repository.joinHuddleWebSocket(10).first()
            response.await()
            // The back end returns the sent message as a NewMessage event, which echo picks up.
            repository.sendMessage(10, "See you on Thursday", null).first()
            listOf(response.await() to echo.await())
        }.single()
        assertTrue(response.canSendMessage)
        assertEquals("See you on Thursday", echo.message)

        val file = "agenda".toByteArray().toRequestBody()
        assertEquals(listOf(Unit), collect { repository.sendMessageWithFile(10, "Agenda", file, "agenda.txt").toList() })
        synchronized(backend.state) {
            // The upload is stored as the newest message. single() requires exactly one stored
            // media entry, and that entry's bytes are the uploaded ones.
            val upload = backend.state.messages.last()
            assertEquals("Agenda", upload.content)
            assertEquals("agenda", backend.state.media.values.single().second.decodeToString())
        }
    }
}
