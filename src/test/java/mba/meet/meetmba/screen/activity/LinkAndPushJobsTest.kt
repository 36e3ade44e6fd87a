package mba.meet.meetmba.screen.activity

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import mba.meet.meetmba.R
import mba.meet.meetmba.config.FirebaseMessagingService
import mba.meet.meetmba.feature.calendar.presentation.CalendarFragment
import mba.meet.meetmba.screen.chat.main.ChatFragment
import mba.meet.meetmba.screen.chat.main.ChatFragmentArgs
import mba.meet.meetmba.screen.chat.ChatScreenTest
import mba.meet.meetmba.screen.profile.preview.ProfileFragment
import mba.meet.meetmba.screen.profile.preview.ProfileFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages and links: Firebase's messaging service gets the intent its host hands it for a data message or a
 * new token; links are handed to the running activity. (Reports by e-mail are driven by HuddleOptionsJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
class LinkAndPushJobsTest : ChatScreenTest() {
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The data message of a new message in [huddle], as Firebase's receiver hands it to the service. */
    private fun push(huddle: Int, title: String, body: String?) = Robolectric.setupService(FirebaseMessagingService::class.java).handleIntent(
        Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtras(bundleOf("huddle_id" to "$huddle", "title" to title, "is_public" to "true", *listOfNotNull(body?.let { "body" to it }).toTypedArray()))
    )

    private fun MainActivity.openedChat(): Int {
        waitUntil { fullscreen() is ChatFragment }
        return ChatFragmentArgs.fromBundle(fullscreen()!!.requireArguments()).huddleId
    }

    @Test
    fun pushShowsANotificationUnlessItsChatIsOpenAndTappingItOpensTheChat() {
        signedIn().apply {
            openChat("Finance Club")
            push(10, "Finance Club: Ben Okafor", "See you")
            waitUntil { true }
            assertTrue(notifications.isEmpty())
            // A message without a body is not a huddle's: the app leaves it to Firebase.
            push(11, "Consulting Prep: Carla Ruiz", null)
            waitUntil { true }
            assertTrue(notifications.isEmpty())
            push(11, "Consulting Prep: Carla Ruiz", "Mock interviews moved")
            waitUntil { notifications.isNotEmpty() }
            finish()
        }
        // In the background the service itself posts it.
        val background = Robolectric.buildActivity(MainActivity::class.java).setup().apply { waitUntil { get().onDashboard() } }.pause().stop()
        push(10, "Finance Club: Ben Okafor", "Room changed to 3.02")
        waitUntil { notifications.any { it.extras.getString("android.text") == "Room changed to 3.02" } }
        push(12, "Study Group A: Ben Okafor", "Notes are up")
        val posted = notifications.first { it.extras.getString("android.text") == "Notes are up" && it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("Study Group A: Ben Okafor", posted.extras.getString("android.title"))
        background.destroy()

        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("Study Group A", tap.getStringExtra("huddleName"))
        val tapped = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        assertEquals(12, tapped.get().openedChat())
        // Recreated (as on a rotation), the activity doesn't open the chat again: one back leaves it.
        tapped.recreate().get().apply {
            openedChat()
            @Suppress("DEPRECATION")
            onBackPressed()
            waitUntil { fullscreen() !is ChatFragment }
        }
        // The older notification still opens its own huddle's chat.
        val older = notifications.first { it.extras.getString("android.text") == "Room changed to 3.02" && it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals(10, Robolectric.buildActivity(MainActivity::class.java, shadowOf(older.contentIntent).savedIntent).setup().get().openedChat())
    }

    @Test
    fun newPushTokenIsRegisteredWithTheBackEnd() {
        signedIn()
        Robolectric.setupService(FirebaseMessagingService::class.java).onNewToken("device-token-1")
        waitUntil { synchronized(backend.state) { "device-token-1" in backend.state.users.first { it.id == 1 }.devices } }
    }

    @Test
    fun webLinksOfTheSchoolOpenTheirScreensOthersAreLeftAlone() = with(signedIn()) {
        // Explore lists the public huddles one isn't in.
        openLink("$website/explore")
        row({ top(R.id.fcv_nav_host_container)?.view?.findViewById(R.id.rv_list) }, "Running Club")
        openLink("$website/calendar")
        waitUntil { top(R.id.fcv_nav_host_container) is CalendarFragment }
        assertEquals(R.id.destination_calendar, findViewById<BottomNavigationView>(R.id.bnw_navigation).selectedItemId)
        openLink("$website/huddles/huddle?id=11")
        assertEquals(11, openedChat())
        openLink("$website/network/view/3/profile")
        waitUntil { fullscreen() is ProfileFragment }
        assertEquals(3, ProfileFragmentArgs.fromBundle(fullscreen()!!.requireArguments()).userId)
        openLink("https://elsewhere.example/huddles/huddle?id=10")
        waitUntil { true }
        assertTrue(fullscreen() is ProfileFragment)
    }
}
