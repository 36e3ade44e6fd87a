/*
 * Runs the app signed in and checks the calendar tab: it loads the user's calendar page into an
 * AppWebView inside the swipe refresh layout, and the WebView client keeps links on the calendar's
 * address in the page while starting an activity for other hosts. Reselecting the tab loads the
 * calendar's start address again. Robolectric's shadows report the last loaded URL and the next
 * started activity. A user without a calendar has no calendar item in the bottom navigation.
 */
package mba.meet.meetmba.feature.calendar.presentation

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import mba.meet.meetmba.R
import mba.meet.meetmba.feature.calendar.presentation.view.AppWebView
import mba.meet.meetmba.screen.activity.RunningAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The calendar tab shows the signed-in user's calendar page in the WebView (Robolectric's). */
@RunWith(RobolectricTestRunner::class)
class CalendarJobsTest : RunningAppTest() {
    private val calendar = "https://calendar.example/mba-2025"

    /**
     * Builds a main-frame GET with a user gesture for a URL, the shape of a tapped link, to pass
     * to shouldOverrideUrlLoading.
     */
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    @Test
    fun calendarTabShowsTheCalendarKeepsItsLinksAndReloadsWhenReselected() = with(signedIn()) {
        findViewById<View>(R.id.destination_calendar).performClick()
        waitUntil { top(R.id.fcv_nav_host_container) is CalendarFragment }
        val web = top(R.id.fcv_nav_host_container)!!.view!!.findViewById<ViewGroup>(R.id.swipe_refresh_layout).children.first { it is AppWebView } as AppWebView
        waitUntil { shadowOf(web).lastLoadedUrl == calendar }

        // Links within the calendar stay in the page; those of other hosts go to the browser.
        val client = shadowOf(web).webViewClient
        // false means the WebView loads the link itself, and the next line confirms no activity
        // was started.
        assertFalse(client.shouldOverrideUrlLoading(web, tap("$calendar/week")))
        assertNull(shadowOf(this).nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(web, tap("https://elsewhere.example/page")))
        // true means the app handled the link by starting an activity whose data is that URL.
        assertEquals("https://elsewhere.example/page", shadowOf(this).nextStartedActivity.dataString)

        // Moving to a subpage first makes the reload on reselecting visible as lastLoadedUrl
        // returning to the start address.
        web.loadUrl("$calendar/week")
        findViewById<View>(R.id.destination_calendar).performClick()
        waitUntil { shadowOf(web).lastLoadedUrl == calendar }
    }

    @Test
    fun noCalendarTabWithoutACalendar() = with(signedIn("carla@example.com", "carla-pass-3")) {
        // findItem returns null, so the item is absent from the menu.
        assertNull(findViewById<BottomNavigationView>(R.id.bnw_navigation).menu.findItem(R.id.destination_calendar))
    }
}
