/*
 * Runs the huddle-note and profile-note repositories against a StandInBackend GraphQL server and
 * an in-memory Room database, collecting each returned flow into a list. Each test builds a
 * signed-in Apollo client through ApolloModule, pairs it with a local data source over the
 * database, and checks that reads emit cached rows before the server's rows. It also checks that
 * creates, updates and removals change the server's data. Every test instance owns its own server
 * and database, and tearDown releases both. The retry test points the client at a MockWebServer
 * whose responses are queued in order.
 */
package mba.meet.meetmba.feature.notes.data.repository

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule
import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig
import mba.meet.meetmba.core.data.network.apollo.utils.CustomTypeAdapters
import mba.meet.meetmba.core.data.network.apollo.utils.DateCustomTypeAdapter
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginApolloService
import mba.meet.meetmba.feature.notes.data.local.huddle.HuddleNotesLocalDataSource
import mba.meet.meetmba.feature.notes.data.local.profile.ProfileNotesLocalDataSource
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote
import mba.meet.meetmba.feature.notes.data.remote.huddle.HuddleNotesRemoteDataSource
import mba.meet.meetmba.feature.notes.data.remote.profile.ProfileNotesRemoteDataSource
import mba.meet.meetmba.hilt.AppModule
import mba.meet.meetmba.room.AppDatabase
import mba.meet.meetmba.type.DateTime
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** Huddle notes and profile notes of the notes repositories against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesRepositoriesTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts its own server.
     */
    private val backend = StandInBackend.start()
    /**
     * The database is in memory, so every test starts with an empty cache; that is why the first
     * huddle-notes emission is an empty list.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dateFormat = AppModule.provideDateFormat()

    @After
    fun tearDown() {
        // The database is closed before the server stops; both belong to this instance alone.
        db.close()
        backend.stop()
    }

    /**
     * Sign-in always goes to backend.graphQlUrl, whatever url is. When a MockWebServer is passed,
     * it therefore sees only the repository's own requests, and its requestCount matches the calls
     * under test.
     */
    private fun apollo(url: String = backend.graphQlUrl) = ApolloModule().run {
        // This client has no token (AuthorizationHeaderInterceptor(null)), since it exists only to
        // obtain the JWT.
        val config = ApolloNetworkConfig(backend.graphQlUrl, 10)
        val jwt = runBlocking {
            // If the login answer has no tokenAuth, the `!!` fails the test with a
            // NullPointerException.
            LoginApolloService(provideApolloClientBuilder(config, provideOkHttpClient(config, HttpLoggingInterceptor(), AuthorizationHeaderInterceptor(null)), adapters()).build())
                .obtainJwtToken("anna@example.com", "anna-pass-1").tokenAuth!!.token
        }
        val target = ApolloNetworkConfig(url, 10)
        // The returned client targets url and sends the JWT on each request through
        // AuthorizationHeaderInterceptor.
        provideApolloClientBuilder(target, provideOkHttpClient(target, HttpLoggingInterceptor(), AuthorizationHeaderInterceptor(jwt)), adapters()).build()
    }

    /**
     * DateTime scalars are parsed with the app's date format from AppModule, the same format the
     * repositories' models are read with.
     */
    private fun adapters() = CustomTypeAdapters(listOf(DateTime.type to DateCustomTypeAdapter(dateFormat)))

    /**
     * The remote source comes first here, then the local one; ProfileNotesRepository takes them in
     * the opposite order.
     */
    private fun huddleNotes(url: String = backend.graphQlUrl) =
        HuddleNotesRepository(HuddleNotesRemoteDataSource(apollo(url)), HuddleNotesLocalDataSource(db.huddleNoteDao()), Dispatchers.IO)

    /**
     * toList only returns once a flow completes. A flow that never completes therefore fails the
     * test with a timeout after 20_000 ms instead of hanging.
     */
    private fun <T> collect(block: suspend CoroutineScope.() -> List<T>) = runBlocking { withTimeout(20_000, block) }

    @Test
    fun huddleNotesComeFromTheCacheThenTheServerAndEditsReachTheServer() {
        val repository = huddleNotes()

        // With the cache empty, the flow emits [] from the database first, then the server's ids
        // [200, 201].
        assertEquals(listOf(listOf(), listOf(200, 201)), collect { repository.getNotes(10, "").toList() }.map { list -> list.map { it.id } })
        // The first call stored both notes, so this call's first emission, read from the cache,
        // already holds 2.
        assertEquals(2, collect { repository.getNotes(10, "").toList() }.first().size)

        // createNote must emit exactly one note; single() throws otherwise.
        val created = collect { repository.createNote(10, HuddleNote.createNew(10)).toList() }.single()
        assertEquals(listOf(Unit), collect { repository.updateNote(10, created.copy(title = "Agenda")).toList() })
        assertEquals(listOf(Unit), collect { repository.removeNote(10, 200).toList() })
        synchronized(backend.state) {
            // After the rename and the removal of 200, the server should hold the created note
            // titled "Agenda" and note 201, titled "Reading list". Sorting makes the check
            // independent of the server's order.
            assertEquals(listOf("Agenda", "Reading list"), backend.state.huddleNotes.map { it.title }.sorted())
        }

        // The note is removed on the server only; the cache still holds 201 from the earlier
        // getNotes.
        synchronized(backend.state) { backend.state.huddleNotes.removeIf { it.id == 201 } }
        val gone = runCatching { collect { repository.getNote(10, 201).toList() } }.exceptionOrNull()
        // assertSame requires the shared ApiError.default instance, not just an equal error.
        assertSame(ApiError.default, gone)
        // The failed fetch must also have dropped the stale local row, not only thrown.
        assertNull(runBlocking { HuddleNotesLocalDataSource(db.huddleNoteDao()).getNote(10, 201) })
    }

    @Test
    fun profileNotesComeFromTheCacheThenTheServerAndEditsReachTheServer() {
        // The local source comes first in this constructor, unlike HuddleNotesRepository.
        val repository = ProfileNotesRepository(ProfileNotesLocalDataSource(db.profileNoteDao()), ProfileNotesRemoteDataSource(apollo()), Dispatchers.IO)

        // last() is the server's emission; earlier ones come from the cache.
        assertEquals(listOf(210), collect { repository.getNotes(2, "").toList() }.last().map { it.id })
        val created = collect { repository.createNote(2, ProfileNote.createNew(2)).toList() }.single()
        assertEquals(listOf(Unit), collect { repository.updateNote(2, created.copy(body = "Call back")).toList() })
        assertEquals(listOf(Unit), collect { repository.removeNote(2, 210).toList() })
        // Both emissions, cache and server, hold only the created note. This shows that create and
        // remove already updated the local cache.
        assertEquals(listOf(listOf(created.id), listOf(created.id)), collect { repository.getNotes(2, "").toList() }.map { list -> list.map { it.id } })
        // Exactly one note remains on the server, carrying the body set by updateNote.
        synchronized(backend.state) { assertEquals(listOf("Call back"), backend.state.notes.map { it.body }) }
    }

    @Test
    fun networkFailuresAreRetried() {
        val server = MockWebServer()
        // MockWebServer answers in enqueue order: the first request's connection is dropped at
        // once, and the second gets the success body.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("""{"data":{"removeHuddleNote":{"success":true}}}"""))

        // removeNote still emits a single Unit even though the first attempt failed.
        assertEquals(listOf(Unit), collect { huddleNotes(server.url("/bf68").toString()).removeNote(10, 201).toList() })
        // Two requests mean one retry. The sign-in went to the StandInBackend server, so it is not
        // counted here.
        assertEquals(2, server.requestCount)
        server.shutdown()
    }
}
