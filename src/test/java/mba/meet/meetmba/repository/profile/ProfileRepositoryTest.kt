package mba.meet.meetmba.repository.profile

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.UserRelationStatus
import mba.meet.meetmba.network.profile.ProfileApolloService
import mba.meet.meetmba.repository.StandInSession
import mba.meet.meetmba.repository.TestDatabase
import mba.meet.meetmba.room.dao.UserDAO_Impl
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Other people's profiles: the server's copy, cached and shown first next time; relation changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryTest {
    private val session = StandInSession()
    private val db = TestDatabase.create(RuntimeEnvironment.getApplication())
    /**
     * Local storage uses the encrypted preferences that the app itself creates.
     */
    private val storage = AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(RuntimeEnvironment.getApplication()))
    private val repository = ProfileRepository(
        ProfileApolloService(session.apollo()), UserDAO_Impl(db), storage, CurrentUserData(1, "Anna Berg", null, null, false), Dispatchers.IO
    )

    @After
    fun tearDown() {
        session.backend.stop()
        db.close()
    }

    @Test
    fun profileComesFromTheServerAndNextTimeFromTheCacheFirst() = runBlocking {
        // Nothing is cached for user 2 before the first load, and the load caches the profile.
        assertFalse(repository.checkIfCacheAvailable(2))
        assertEquals(listOf("Ben Okafor"), repository.getUserData(2).toList().map { it.userBasicData.getFullName() })
        assertTrue(repository.checkIfCacheAvailable(2))

        // The rename happens only on the server, so the next load first shows the cached old name.
        synchronized(session.backend.state) { session.backend.state.user(2).firstName = "Benjamin" }
        val again = repository.getUserData(2).toList()

        assertEquals(listOf("Ben Okafor", "Benjamin Okafor"), again.map { it.userBasicData.getFullName() })
        // The cached and the remote profile produce the same number of profile items.
        assertEquals(again[0].profileItems.size, again[1].profileItems.size)
    }

    @Test
    fun unknownUserEndsWithTheServersMessage() = runBlocking {
        // runCatching keeps the exception that ends the flow for a user the server doesn't have.
        val error = runCatching { repository.getUserData(999).toList() }.exceptionOrNull()

        assertTrue(error is ApiError)
        assertTrue(error!!.message!!.endsWith("User 999 does not exist"))
    }

    @Test
    fun greetingThenBlockingChangeTheRelationShown() = runBlocking {
        // User 5, Eva, starts out as someone the signed-in user can greet.
        val eva = repository.getUserData(5).toList().last().userBasicData
        assertEquals(UserRelationStatus.CanGreet, eva.getUserRelationStatus())

        // The greeting emits the new relation as the server names it.
        assertEquals("GREETING_SENT", repository.sendConnectionGreeting(eva).single())
        // Blocking returns her profile with RemovedByYou, and her name is kept.
        val blocked = repository.blockUser(5).single()

        assertEquals(UserRelationStatus.RemovedByYou, blocked.userBasicData.getUserRelationStatus())
        assertEquals("Eva Novak", blocked.userBasicData.getFullName())
    }
}
