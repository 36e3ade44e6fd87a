package mba.meet.meetmba.repository.network

import android.app.Application
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.sorting.NetworkSortingType
import mba.meet.meetmba.model.sorting.Sorting
import mba.meet.meetmba.model.user.UserRelationStatus
import mba.meet.meetmba.network.network.NetworkApolloService
import mba.meet.meetmba.repository.StandInSession
import mba.meet.meetmba.repository.TestDatabase
import mba.meet.meetmba.room.dao.NetworkDAO
import mba.meet.meetmba.room.dao.NetworkDAO_Impl
import mba.meet.meetmba.room.dao.NetworkListsDAO_Impl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The network tab's data: pages, their cache, the sidebar lists and connection requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRepositoryTest {
    /**
     * The session supplies the Apollo client the services use and the backend whose state the
     * tests change and inspect.
     */
    private val session = StandInSession()
    private val db = TestDatabase.create(RuntimeEnvironment.getApplication())
    /**
     * Kept as a field so that a test can read the cached sidebar lists directly and not only
     * through the repository.
     */
    private val listsDAO = NetworkListsDAO_Impl(db)
    /**
     * The connectivity observer wraps Robolectric's ConnectivityManager, and the !! fails at
     * construction if the shadow has none.
     */
    private val repository = NetworkRepository(
        NetworkApolloService(session.apollo()), NetworkDAO_Impl(db), listsDAO, Dispatchers.IO,
        NetworkStateObserver(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!)
    )

    /** A page of the default (newest first) list, as the network screen asks for it. */
    private fun page(offset: Int, limit: Int = 2, refreshing: Boolean = false, query: String = "") = NetworkRequestParams(
        null, offset + limit, offset, limit, query, HuddleListFilters(), Sorting(NetworkSortingType.SignedUp, true), refreshing
    )

    /**
     * Runs after every test, so each new instance starts with its own backend and database file.
     */
    @After
    fun tearDown() {
        session.backend.stop()
        db.close()
    }

    @Test
    fun allNetworkPagesAreCachedAndShownFirstNextTime() = runBlocking {
        // With an empty cache this first load emits one page only: the server's first two of four
        // people, so hasNextPage is true.
        val first = repository.getAllNetwork(page(0)).toList()
        assertEquals(listOf(listOf("David Chen", "Carla Ruiz")), first.map { p -> p.data.map { it.name } })
        assertTrue(first.single().hasNextPage)

        // page(2) asks for offset 2 with an upper bound of 4, and its second emission holds all
        // four people, so a page carries everything loaded from offset 0 up to that bound.
        val second = repository.getAllNetwork(page(2)).toList()

        assertEquals(
            listOf(listOf("David Chen", "Carla Ruiz"), listOf("David Chen", "Carla Ruiz", "Ben Okafor", "Eva Novak")),
            second.map { p -> p.data.map { it.name } }
        )
        // The fourth of four people ends the list.
        assertFalse(second.last().hasNextPage)
    }

    @Test
    fun reloadingTheLastPageDropsPeopleTheServerNoLongerHas() = runBlocking {
        repository.getAllNetwork(page(0, limit = 10)).toList()
        // User 5 is Eva Novak, who is removed only on the server while the cache still has her.
        synchronized(session.backend.state) { session.backend.state.users.removeIf { it.id == 5 } }

        // Refreshing a cached range lets the server's answer replace it; last() skips the cached
        // emission that still lists her.
        val reloaded = repository.getAllNetwork(page(0, limit = 10, refreshing = true)).toList()

        assertEquals(listOf("David Chen", "Carla Ruiz", "Ben Okafor"), reloaded.last().data.map { it.name })
    }

    @Test
    fun acceptedGreetingMovesThePersonIntoMyNetwork() = runBlocking {
        // At first only Ben Okafor is in my network.
        assertEquals(listOf("Ben Okafor"), repository.getMyNetwork(page(0, limit = 10)).toList().last().data.map { it.name })

        // Accepting user 3 returns Carla with the Accepted status, and the decline of user 5 is
        // expected to end its flow with ApiError.default, which runCatching keeps.
        val carla = repository.acceptNetworkInvitation(3).single()
        val error = runCatching { repository.declineNetworkInvitation(5).toList() }.exceptionOrNull()

        assertEquals(UserRelationStatus.Accepted, carla.relationStatus)
        assertEquals(ApiError.default, error)
        // The names are sorted because only membership is checked, not order.
        assertEquals(
            listOf("Ben Okafor", "Carla Ruiz"),
            repository.getMyNetwork(page(0, limit = 10)).toList().last().data.map { it.name }.sorted()
        )
    }

    @Test
    fun myNetworkKeepsItsPeopleWhenTheWholeNetworkWasLoadedFirst() = runBlocking {
        // Loading the whole network before my network must not overwrite the cached rows of my own
        // network with the wrong relation.
        repository.getAllNetwork(page(0, limit = 10)).toList()
        repository.getMyNetwork(page(0, limit = 10)).toList()

        val dao: NetworkDAO = NetworkDAO_Impl(db)
        // Reads the cache directly, so the check covers what is stored and not only what the flows
        // emit.
        assertEquals(listOf("Ben Okafor"), dao.getMyNetwork(10, 0, "").map { it.name })
    }

    @Test
    fun aSearchShowsOnlyCachedPeopleWhoseNameMatches() = runBlocking {
        repository.getAllNetwork(page(0, limit = 10)).toList()
        repository.getMyNetwork(page(0, limit = 10)).toList()

        // The lower-case query still finds "Carla Ruiz", and both emissions, cached and remote,
        // keep only her.
        val all = repository.getAllNetwork(page(0, limit = 10, query = "carla")).toList()
        val mine = repository.getMyNetwork(page(0, limit = 10, query = "carla")).toList()

        assertEquals(listOf(listOf("Carla Ruiz"), listOf("Carla Ruiz")), all.map { p -> p.data.map { it.name } })
        // Carla is not in my network, so every emission of the search in it is empty.
        assertTrue(mine.all { it.data.isEmpty() })
    }

    @Test
    fun sidebarListsAreCachedAndRenamedInPlace() = runBlocking {
        // The initial load emits once, with four people in the whole network and one in mine.
        val remote = repository.getListsMenu(initial = true).single()
        assertEquals(4 to 1, remote.allNetworkUsersCount to remote.myNetworkUsersCount)
        assertEquals(listOf("Study buddies", "Tech people"), remote.allNetworkPlaylists.map { it.name })

        // Renaming list 40 updates the server and the cached row.
        repository.renameNetworkList(40, "Buddies").single()

        assertEquals("Buddies", listsDAO.getNetworkListsItems().single { it.id == 40 }.name)
        // A non-initial load emits twice, and in both emissions "Buddies" now comes first, ahead
        // of "Tech people".
        assertEquals(listOf("Buddies", "Buddies"), repository.getListsMenu(initial = false).toList().map { it.playlists.first().name })
        // List 40 holds Ben and David; the names are sorted because their order is not checked.
        assertEquals(listOf("Ben Okafor", "David Chen"), repository.getNetworkList(40, page(0, limit = 10)).single().data.map { it.name }.sorted())
    }
}
