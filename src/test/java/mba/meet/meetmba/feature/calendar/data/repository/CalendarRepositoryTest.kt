/*
 * Checks that the calendar repository's calendarUrl flow emits the stored address first, then the
 * server's, and stores the server's so a repository built later starts from it. A fresh repository
 * is built for each read over one encrypted storage and the current session's Apollo client;
 * session is a var so a test can switch to another user.
 */
package mba.meet.meetmba.feature.calendar.data.repository

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.feature.calendar.data.local.CalendarLocalDataSource
import mba.meet.meetmba.feature.calendar.data.remote.CalendarRemoteDataSource
import mba.meet.meetmba.repository.StandInSession
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The calendar's address: the stored one first, then the server's, which is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarRepositoryTest {
    private var session = StandInSession()
    private val storage = AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(RuntimeEnvironment.getApplication()))

    private fun repository() =
        CalendarRepositoryImpl(Dispatchers.IO, CalendarLocalDataSource(storage), CalendarRemoteDataSource(session.apollo()))

    @After
    fun tearDown() = session.backend.stop()

    @Test
    fun calendarUrlComesFromTheServerAndNextTimeFromStorageFirst() = runBlocking {
        // Storage starts empty, so the first read emits only the server's address, which is then
        // stored.
        assertEquals(listOf("https://calendar.example/mba-2025"), repository().calendarUrl.toList().map { it.url })
        synchronized(session.backend.state) { session.backend.state.user(1).calendarUrl = "https://calendar.example/anna" }

        // The second repository emits the stored address before the server's new one, in that
        // order.
        assertEquals(
            listOf("https://calendar.example/mba-2025", "https://calendar.example/anna"),
            repository().calendarUrl.toList().map { it.url }
        )
    }

    @Test
    fun userWithoutAnyCalendarGetsTheDefaultError() = runBlocking {
        // The first session's backend is stopped here because tearDown stops only the session held
        // at that time.
        session.backend.stop()
        session = StandInSession("carla@example.com", "carla-pass-3")

        // The flow fails with ApiError.default itself, compared by equality, when the user has no
        // calendar.
        assertEquals(ApiError.default, runCatching { repository().calendarUrl.toList() }.exceptionOrNull())
    }
}
