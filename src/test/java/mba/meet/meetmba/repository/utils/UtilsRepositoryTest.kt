package mba.meet.meetmba.repository.utils

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.feature.calendar.presentation.view.AppWebView
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.utils.UtilsApolloService
import mba.meet.meetmba.repository.StandInSession
import mba.meet.meetmba.repository.TestDatabase
import mba.meet.meetmba.room.dao.UserDAO_Impl
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The session's data: the signed-in user, the WebSocket token, reactions, log-out, push device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = StandInSession()
    private val db = TestDatabase.create(app)
    private val userDAO = UserDAO_Impl(db)
    private val storage = AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(app))
    /**
     * The repository gets the app's web view, and the signed-in load gives it the calendar
     * address.
     */
    private val webView = AppWebView(app)
    private val repository = UtilsRepository(
        storage, userDAO, session.retrofit().create(RetrofitService::class.java), UtilsApolloService(session.apollo()),
        webView, Dispatchers.IO, Dispatchers.Unconfined
    )

    @After
    fun tearDown() {
        session.backend.stop()
        db.close()
    }

    /** Whether the stand-in's WebSocket accepts the token. */
    private fun opens(token: String): Boolean {
        // The listener completes the future from OkHttp's thread, and a second completion is
        // ignored, so the first outcome wins.
        val result = CompletableFuture<Boolean>()
        // The token travels as a query parameter of the socket's huddle path.
        OkHttpClient().newWebSocket(Request.Builder().url("${session.backend.webSocketUrl}/huddle/?token=$token").build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                result.complete(true)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // A refused handshake ends up here.
                result.complete(false)
            }
        })
        // Waits at most ten seconds; past that, get throws a TimeoutException and the test fails.
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun signedInUserComesFromTheServerAndNextTimeFromTheCacheFirst() = runBlocking {
        // With an empty cache, userBasicData emits only the server's user, and the load stores the
        // calendar address in the cached user and in the web view.
        assertEquals(listOf("Anna Berg"), repository.userBasicData.toList().map { it.fullName })
        assertEquals("https://calendar.example/mba-2025", userDAO.getCurrentUserData()?.calendarUrl)
        assertEquals("https://calendar.example/mba-2025", webView.url)

        synchronized(session.backend.state) { session.backend.state.user(1).lastName = "Lind" }

        // The cached old name comes first, then the server's, which is also written to the cache.
        assertEquals(listOf("Anna Berg", "Anna Lind"), repository.userBasicData.toList().map { it.fullName })
        assertEquals("Anna Lind", userDAO.getCurrentUserData()?.fullName)
    }

    @Test
    fun reactionsAreStoredAndAnsweredOnce() = runBlocking {
        // Each call emits one value and stores the five reactions the server offers.
        assertEquals(1, repository.loadAvailableChatReactions().toList().size)
        assertEquals(setOf("✅", "🎉", "👍", "👎", "❤️"), storage.getAvailableChatReactions()?.toSet())
        assertEquals(1, repository.loadAvailableChatReactions().toList().size)
    }

    @Test
    fun webSocketTokenIsStoredAndLogOutRevokesIt() = runBlocking {
        // The single emission is the new token, which is stored and accepted by the socket.
        val token = repository.refreshWSToken().single()
        assertEquals(token, storage.wsToken)
        assertTrue(opens(token))

        // A second refresh first emits the stored token and then stores a new one.
        val tokens = repository.refreshWSToken().toList()
        assertEquals(token, tokens.first())
        assertNotEquals(token, storage.wsToken)

        // Log-out emits one Unit, and the socket refuses the last stored token afterwards.
        assertEquals(listOf(Unit), repository.logOut().toList())
        assertFalse(opens(storage.wsToken))
    }

    @Test
    fun pushDeviceIsRegisteredWithTheToken() = runBlocking {
        // The token is emitted back and appears among the devices of user 1 on the server.
        assertEquals("fcm-1", repository.sendFirebaseToken(firebaseToken = "fcm-1").single())
        assertTrue(synchronized(session.backend.state) { "fcm-1" in session.backend.state.user(1).devices })
    }
}
