/*
 * Runs HuddleRepository against StandInBackend's GraphQL server and the DAOs of an in-memory
 * AppDatabase. It checks paging, cache-first emissions, the initial load into the cache, every
 * huddle and list action, and how failures reach the caller. The test anna signs in through
 * LoginApolloService and builds the repository. page turns an offset and a limit into the request
 * parameters the list screens send. Each flow is collected with a 20-second timeout, and
 * backend.state is read under its lock. A MockWebServer script covers the retry.
 */
package mba.meet.meetmba.repository.huddle

import android.app.Application
import android.net.ConnectivityManager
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
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginApolloService
import mba.meet.meetmba.hilt.AppModule
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.lists.HuddleListsItem
import mba.meet.meetmba.network.huddle.HuddleApolloService
import mba.meet.meetmba.room.AppDatabase
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import mba.meet.meetmba.type.DateTime
import mba.meet.meetmba.type.PlaylistGroupType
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

/** The huddle lists and the huddle actions of HuddleRepository against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HuddleRepositoryTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh server and an
     * empty database.
     */
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val dateFormat = AppModule.provideDateFormat()

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    /**
     * A null jwt gives the unauthenticated client used only for signing in.
     */
    private fun apollo(url: String, jwt: String?) = ApolloModule().run {
        val config = ApolloNetworkConfig(url, 10)
        provideApolloClientBuilder(
            config, provideOkHttpClient(config, HttpLoggingInterceptor(), AuthorizationHeaderInterceptor(jwt)),
            CustomTypeAdapters(listOf(DateTime.type to DateCustomTypeAdapter(dateFormat)))
        ).build()
    }

    /** Anna's repository (obtainToken), put together as hilt/RepositoryModule does. */
    private fun anna(graphQlUrl: String = backend.graphQlUrl) = runBlocking {
        // Sign-in always targets backend.graphQlUrl, so a MockWebServer passed as graphQlUrl sees
        // only the repository's requests.
        val jwt = LoginApolloService(apollo(backend.graphQlUrl, null)).obtainJwtToken("anna@example.com", "anna-pass-1").tokenAuth!!.token
        // The repository reads and writes the in-memory database's huddle and huddle-list DAOs.
        HuddleRepository(
            HuddleApolloService(apollo(graphQlUrl, jwt)), db.huddleDao(), db.huddleListsDao(), Dispatchers.IO,
            NetworkStateObserver(context.getSystemService(ConnectivityManager::class.java)),
            AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(context))
        )
    }

    /** The page the list's pagination asks for: everything up to offset + limit, the new part from offset. */
    private fun page(type: HuddleListsItem, offset: Int, limit: Int) = HuddleRequestParams(
        type, offset + limit, offset, limit, "", HuddleListFilters.create(isOfficial = false),
        HuddleRequestParams.getDefaultSorting(type), false
    )

    /**
     * A flow that never completes fails the test after 20_000 ms.
     */
    private fun <T> collect(block: suspend CoroutineScope.() -> List<T>) = runBlocking { withTimeout(20_000, block) }

    /**
     * This one list item is reused by every My Huddles page request.
     */
    private val my = HuddleListsItem.Item.MyHuddles(0)

    @Test
    fun myHuddlesArePagedAndTheCacheIsShownFirstUntilAFullReloadDropsStaleRows() {
        val repository = anna()

        // page(my, 0, 3) asks for everything up to 3. With an empty cache, the server's page is
        // the only emission.
        val first = collect { repository.getMyHuddles(page(my, 0, 3)).toList() }.single()
        assertEquals(3, first.data.size)
        assertTrue(first.hasNextPage)
        val next = collect { repository.getMyHuddles(page(my, 3, 3)).toList() }
        // page(my, 3, 3) asks up to 6. The flow first emits the 3 cached huddles, then all 5 the
        // server has.
        assertEquals(listOf(3, 5), next.map { it.data.size })
        assertEquals(setOf(10, 11, 12, 20, 22), next.last().data.map { it.id }.toSet())
        // Five huddles came back for a request of up to six, and no next page is reported.
        assertFalse(next.last().hasNextPage)

        // The server now records member 1 of huddle 11 as LEFT, while the cache still holds huddle
        // 11.
        synchronized(backend.state) { backend.state.huddle(11).members[1] = "LEFT" }
        val reload = collect { repository.getMyHuddles(page(my, 0, 10)).toList() }
        // The cached emission still shows huddle 11. Only the full reload from offset 0 drops the
        // stale row.
        assertTrue(11 in reload.first().data.map { it.id })
        assertEquals(setOf(10, 12, 20, 22), reload.last().data.map { it.id }.toSet())
    }

    @Test
    fun everyListComesFromItsQueryAndTheInitialLoadFillsTheCache() {
        val repository = anna()

        // Only the rows loadInitialHuddles writes to the database are checked; its emissions are
        // discarded.
        collect { repository.loadInitialHuddles().toList() }
        runBlocking {
            assertEquals(listOf(14), db.huddleDao().getExploreHuddles(10, 0).map { it.id })
            assertEquals(listOf(16), db.huddleDao().getHiddenHuddles(10, 0).map { it.id })
            // With null the DAO returns all five of the user's huddles; with false only 12, 20 and
            // 22 remain.
            assertEquals(5, db.huddleDao().getMyHuddles(null, 10, 0).size)
            assertEquals(setOf(12, 20, 22), db.huddleDao().getMyHuddles(false, 10, 0).map { it.id }.toSet())
        }

        // Each invitation list is read from its own query, with no cached emission first.
        val received = collect { repository.getReceivedInvitations(page(HuddleListsItem.Item.ReceivedInvitations(0), 0, 20)).toList() }.single()
        assertEquals(listOf(3, 13), received.data.map { it.id })
        assertEquals(HuddleState.InvitationReceived, received.data[0].state)
        val declined = collect { repository.getDeclinedInvitations(page(HuddleListsItem.Item.DeclinedInvitations(0), 0, 20)).toList() }
        assertEquals(listOf(15), declined.single().data.map { it.id })
        val requests = collect { repository.getReceivedInviteRequests(page(HuddleListsItem.Item.ReceivedInviteRequests(0), 0, 20)).toList() }
        assertEquals(listOf(12), requests.single().data.map { it.id })
        val list = collect { repository.getHuddleList(30, page(HuddleListsItem.Item.List(30, "Favourites", 2), 0, 20)).toList() }
        assertEquals(setOf(10, 11), list.single().data.map { it.id }.toSet())

        // On the first call nothing is cached, so the menu arrives as a single emission.
        val menu = collect { repository.getListsMenu(true).toList() }.single()
        // This count matches the two received invitations listed above, 3 and 13.
        assertEquals(2, menu.receivedInvitationsCount)
        assertEquals(listOf("Favourites", "Finance"), menu.playlists.map { it.name }.sorted())
        // The second call emits the cached menu and then the server's. The counts agree because
        // nothing changed in between.
        val (cached, fresh) = collect { repository.getListsMenu(true).toList() }
        assertEquals(fresh.myHuddlesCount, cached.myHuddlesCount)
        assertEquals(fresh.playlists.size, cached.playlists.size)
    }

    @Test
    fun everySuccessfulRequestEmitsWhatTheServerAnswered() {
        val repository = anna()

        assertEquals(listOf(true), collect { repository.pinHuddleToSidebar(11).toList() })
        assertEquals(listOf(Unit), collect { repository.renameHuddle(11, "Consulting").toList() })
        assertEquals(listOf(true), collect { repository.unpinHuddleFromSidebar(11).toList() })
        assertEquals(listOf(true), collect { repository.hideHuddle(11).toList() })
        assertEquals(listOf(true), collect { repository.unhideHuddle(11).toList() })
        assertEquals(listOf(true), collect { repository.muteHuddle(10, true).toList() })
        assertEquals(listOf(true), collect { repository.unmuteHuddle(10, true).toList() })
        assertEquals(listOf(true), collect { repository.clearUnreads(10).toList() })
        // Joining emits the resulting HuddleState, not a Boolean.
        assertEquals(listOf(HuddleState.Joined), collect { repository.joinHuddle(14).toList() })
        assertEquals(listOf(Unit), collect { repository.acceptHuddleInvitation(3, isGreeting = true).toList() })
        assertEquals(listOf(Unit), collect { repository.createList(PlaylistGroupType.MY, "", HuddleListFilters()).toList() })
        assertEquals(listOf(Unit), collect { repository.createSmartList(PlaylistGroupType.ALL, "Club", HuddleListFilters()).toList() })
        assertEquals(listOf(Unit), collect { repository.renameHuddleList(30, "Best").toList() })
        assertEquals(listOf(true), collect { repository.removeFromList(11, 30).toList() })
        assertEquals(listOf(true), collect { repository.deleteList(31).toList() })
        synchronized(backend.state) {
            assertEquals("JOINED", backend.state.huddle(14).members[1])
            assertEquals("ACCEPTED", backend.state.connection(1, 3)!!.state)
            // createList with an empty name and createSmartList with "Club" both end up named "New
            // list" on the server. List 30 was renamed "Best", and list 31 is gone.
            assertEquals(listOf("Best", "New list", "New list"), backend.state.huddlesPlaylists.map { it.name }.sorted())
            // After removeFromList(11, 30), list 30 keeps only huddle 10.
            assertEquals(listOf(10), backend.state.huddlesPlaylists.first { it.id == 30 }.items)
        }
    }

    @Test
    fun failuresReachTheCallerAsTheErrorsTheScreensShow() {
        val repository = anna()

        // Pinning huddle 15 emits false as a value rather than failing.
        assertEquals(listOf(false), collect { repository.pinHuddleToSidebar(15).toList() })
        val refused = runCatching { collect { repository.renameHuddle(12, "Study").toList() } }.exceptionOrNull()
        // A refused rename yields the shared ApiError.default instance.
        assertSame(ApiError.default, refused)
        val missing = runCatching { collect { repository.getHuddleList(99, page(HuddleListsItem.Item.List(99, "", 0), 0, 20)).toList() } }
        // An unknown list id fails with an ApiError whose message ends with the server's text.
        assertTrue((missing.exceptionOrNull() as ApiError).message!!.endsWith("No such list"))
    }

    @Test
    fun networkFailuresAreRetried() {
        val server = MockWebServer()
        // The first response drops the connection at once, and the second answers hideHuddle with
        // success.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("""{"data":{"hideHuddle":{"success":true}}}"""))
        val repository = anna(server.url("/bf68").toString())

        assertEquals(listOf(true), collect { repository.hideHuddle(11).toList() })
        // Two requests show that the dropped connection was retried once; the sign-in went to the
        // StandInBackend server.
        assertEquals(2, server.requestCount)
        server.shutdown()
    }
}
