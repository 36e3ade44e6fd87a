/*
 * Checks the huddle sidebar lists and the membership actions. Each test signs in as a user, opens
 * a list or explore, and acts through rows, confirmation dialogs or the accept and decline panel.
 * It then waits until the back end's state records the change, such as a member's status string, a
 * connection state or a playlist's items. Some tests seed state before signing in so the first
 * load already holds the invitation, list or pin they need. The two-user tests log the first user
 * out and wait for that activity to finish before signing in the second.
 */
package mba.meet.meetmba.screen.huddles

import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.chat.main.ChatFragment
import mba.meet.meetmba.screen.huddles.requests.HuddleInviteRequestsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Playlist

/**
 * The huddle list's lists and membership against the stand-in back end: each
 * ends in the back end's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HuddleMembershipJobsTest : HuddleListScreen() {
    /**
     * Clicks a button inside the huddle screen's action panel, the one that holds accept and
     * decline.
     */
    private fun MainActivity.answer(button: Int) =
        huddles.requireView().findViewById<View>(R.id.button_huddle_actions).findViewById<View>(button).performClick()

    @Test
    fun sidebarListsShowTheirHuddles() {
        val activity = signedIn()
        val received = state {
            // Received invitations mixes huddles where user 1 is INVITED with the connections user
            // 1 may act on, which are shown under the sender's full name.
            invitations(1, "INVITED").map { it.name } + connections.filter { canChangeState(it, 1) }.map { fullName(user(it.from)) }
        }
        activity.openList(app.getString(R.string.lists_received_invitations))
        activity.debug { waitUntil { activity.rows().toSet() == received.toSet() } }
        activity.openList(app.getString(R.string.lists_declined_invitations))
        activity.showsRows("Alumni Events")
        activity.openList(app.getString(R.string.lists_hidden_huddles))
        activity.showsRows("Old Project")
        activity.openList("Favourites")
        // Favourites is playlist 30; its rows must be the names of the huddles among its items.
        waitUntil { activity.rows().toSet() == state { huddlesPlaylists.single { it.id == 30 }.items.map { huddle(it).name } }.toSet() }
        activity.openList(app.getString(R.string.lists_my_huddles))
        activity.row("Study Group A")
        // the smartlist (industry Finance) comes after the pinned huddle of the same name
        activity.toolbarButton(R.id.image_left_outside).performClick()
        activity.sidebarItem("Favourites")
        // Two sidebar items read Finance, a pinned huddle and a smartlist; the last one is the
        // smartlist, which shows Finance Club, while the first, picked by sidebarItem, opens the
        // huddle's chat.
        activity.sidebar.children.filter { v -> v.findViewById<TextView?>(R.id.text_title)?.text?.toString() == "Finance" }.last().performClick()
        activity.showsRows("Finance Club")
        // a pinned huddle opens its chat
        activity.toolbarButton(R.id.image_left_outside).performClick()
        activity.sidebarItem("Finance").performClick()
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ChatFragment }
    }

    @Test
    fun createAListFromTheSearchAndDeleteIt() {
        val activity = signedIn("ben@example.com", "ben-pass-2")
        activity.row("Finance Club")
        activity.search("Finance")
        activity.showsRows("Finance Club")
        // Create list saves the current search result as a plain list owned by user 2, holding
        // only huddle 10.
        activity.findViewById<View>(R.id.nav_view_filters).findViewById<View>(R.id.text_create_list).performClick()
        waitUntil { toast() == app.getString(R.string.huddle_list_added) }
        val list = state { huddlesPlaylists.single { it.owner == 2 } }
        assertFalse(list.isSmart)
        assertEquals(listOf(10), list.items)

        // Deleting through the sidebar item's menu must remove the list both from state and from
        // the sidebar.
        activity.sidebarItem(list.name).performLongClick()
        chooseOption(app.getString(R.string.huddle_lists_options_delete))
        waitUntil { state { huddlesPlaylists.none { it.owner == 2 } } && list.name !in activity.sidebarTitles() }
    }

    @Test
    fun createASmartlistThatKeepsTheFilters() {
        val activity = signedIn("carla@example.com", "carla-pass-3")
        activity.row("Finance Club")
        activity.search("Consult")
        activity.showsRows("Consulting Prep")
        // A smartlist keeps the search as its rule, so after the search is cleared, opening it
        // shows only the matching huddle again.
        activity.findViewById<View>(R.id.nav_view_filters).findViewById<View>(R.id.text_create_smartlist).performClick()
        waitUntil { toast() == app.getString(R.string.huddle_smartlist_added) }
        val list = state { huddlesPlaylists.single { it.owner == 3 } }
        assertTrue(list.isSmart)
        (activity.toolbarButton(R.id.edt_search) as TextView).text = ""
        activity.row("Finance Club")
        activity.openList(list.name)
        activity.showsRows("Consulting Prep")
    }

    private fun MainActivity.rename(title: String, name: String) {
        // The sidebar title is an EditText whose input type stays TYPE_NULL until rename is
        // chosen; waiting for that to change makes setText happen once rename has begun.
        val field = sidebarItem(title).findViewById<EditText>(R.id.text_title)
        field.performLongClick()
        chooseOption(app.getString(R.string.huddle_lists_options_rename))
        waitUntil { field.inputType != InputType.TYPE_NULL }
        field.setText(name)
    }

    @Test
    fun renameAPinnedHuddleAndASmartlist() {
        val smartlist = state {
            // Pinned huddle 13 and smartlist 13 share an id, so each rename must reach its own
            // record: the list's name in huddlesPlaylists and the pin's label in user 5's map.
            user(5).pinned[13] = "Founders"
            // a list may have the id of a pinned huddle: the server numbers them apart
            Playlist(13, 5, "Tech", "ALL", true, filters = mapOf("industries" to listOf(3))).also { huddlesPlaylists.add(it) }
        }
        val activity = signedIn("eva@example.com", "eva-pass-5")
        activity.rename("Tech", "Tech lists")
        waitUntil { state { smartlist.name } == "Tech lists" }
        activity.rename("Founders", "Startups")
        waitUntil { state { user(5).pinned[13] } == "Startups" }
    }

    @Test
    fun removeAHuddleFromAList() {
        val activity = signedIn()
        activity.openList("Favourites")
        waitUntil { activity.rows().toSet() == setOf("Finance Club", "Consulting Prep") }
        activity.longPressRow("Consulting Prep")
        // Removing from Favourites must drop the row on screen and leave playlist 30 holding only
        // huddle 10.
        chooseOption(app.getString(R.string.huddle_list_options_remove_from_list))
        activity.showsRows("Finance Club")
        waitUntil { state { huddlesPlaylists.single { it.id == 30 }.items } == listOf(10) }
    }

    @Test
    fun joinAPublicHuddleFromExploreOpensItsChat() {
        val activity = signedIn("eva@example.com", "eva-pass-5")
        // image_left_inner opens explore; confirming the join opens the chat and must record user
        // 5 as JOINED in huddle 14.
        activity.toolbarButton(R.id.image_left_inner).performClick()
        activity.tapRow("Running Club")
        assertEquals(app.getString(R.string.huddle_are_you_sure_want_join_huddle), confirm())
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ChatFragment }
        assertEquals("JOINED", state { huddle(14).members[5] })
    }

    @Test
    fun rejoinAHuddleLeftBefore() {
        val activity = signedIn("ben@example.com", "ben-pass-2")
        activity.toolbarButton(R.id.image_left_inner).performClick()
        activity.tapRow("Consulting Prep")
        // For huddle 11 the dialog offers a rejoin rather than a join, and confirming must set
        // user 2 to JOINED.
        assertEquals(app.getString(R.string.huddle_are_you_sure_want_rejoin_huddle), confirm())
        waitUntil { state { huddle(11).members[2] } == "JOINED" }
    }

    @Test
    fun requestToJoinAPrivateHuddle() {
        // A plain list owned by user 5 that holds huddle 12 gives that user a way to reach it;
        // tapping it asks to send a join request, which leaves user 5 PENDING.
        state { huddlesPlaylists.add(Playlist(nextId(), 5, "Study", "ALL", false, mutableListOf(12))) }
        val activity = signedIn("eva@example.com", "eva-pass-5")
        activity.openList("Study")
        activity.tapRow("Study Group A")
        assertEquals(app.getString(R.string.huddle_are_you_sure_want_send_join_request), confirm())
        waitUntil { state { huddle(12).members[5] } == "PENDING" }
    }

    @Test
    fun acceptAHuddleInvitationAndAGreeting() {
        // a private huddle's invitation, not a greeting
        state { huddle(13).members[2] = "INVITED" }
        val ben = signedIn("ben@example.com", "ben-pass-2")
        ben.openList(app.getString(R.string.lists_received_invitations))
        ben.tapRow("Tech Founders")
        // Accepting from the opened invitation must set user 2 to JOINED in huddle 13.
        ben.answer(R.id.button_accept)
        waitUntil { state { huddle(13).members[2] } == "JOINED" }
        ben.findViewById<View>(R.id.text_logout).performClick()
        // Logging out finishes the activity; the next user signs in only once it is finishing.
        waitUntil { ben.isFinishing }

        val david = signedIn("david@example.com", "david-pass-4")
        david.openList(app.getString(R.string.lists_received_invitations))
        david.showsRows("Anna Berg")
        // A greeting row carries the sender's full name; accepting must move connection(1, 4) to
        // ACCEPTED.
        david.tapRow("Anna Berg")
        david.answer(R.id.button_accept)
        waitUntil { state { connection(1, 4)!!.state } == "ACCEPTED" }
        // the last invitation answered, its list leaves the sidebar and My huddles is shown
        val myHuddles = state { myHuddles(4).map { huddleName(it, 4) } }.toSet()
        david.debug {
            waitUntil { app.getString(R.string.lists_received_invitations) !in david.sidebarTitles() && david.rows().toSet() == myHuddles }
        }
        assertTrue("Anna Berg" in myHuddles)
    }

    @Test
    fun declineAnInvitationAndAGreetingThenAcceptTheDeclinedOne() {
        state { huddle(14).members[3] = "INVITED" }
        val carla = signedIn("carla@example.com", "carla-pass-3")
        carla.openList(app.getString(R.string.lists_received_invitations))
        carla.tapRow("Running Club")
        // Declining must set member 3 of huddle 14 to DECLINED_BY_YOU; from the declined list the
        // same invitation can still be accepted after a confirmation.
        carla.answer(R.id.button_decline)
        carla.debug { waitUntil { state { huddle(14).members[3] } == "DECLINED_BY_YOU" } }
        carla.openList(app.getString(R.string.lists_declined_invitations))
        carla.tapRow("Running Club")
        assertEquals(app.getString(R.string.huddle_are_you_sure_want_accept_invitation), confirm())
        waitUntil { state { huddle(14).members[3] } == "JOINED" }
        carla.findViewById<View>(R.id.text_logout).performClick()
        waitUntil { carla.isFinishing }

        val anna = signedIn()
        anna.openList(app.getString(R.string.lists_received_invitations))
        anna.tapRow("Carla Ruiz")
        anna.answer(R.id.button_decline)
        // Declining a greeting must set connection(1, 3) to DECLINED.
        waitUntil { state { connection(1, 3)!!.state } == "DECLINED" }
    }

    @Test
    fun acceptAJoinRequestAsAdmin() {
        val activity = signedIn()
        activity.openList(app.getString(R.string.lists_invite_requests))
        activity.tapRow("Study Group A")
        lateinit var requests: HuddleInviteRequestsFragment
        waitUntil { (activity.top(R.id.fcv_nav_host_container_fullscreen) as? HuddleInviteRequestsFragment)?.also { requests = it } != null }
        lateinit var david: View
        waitUntil {
            requests.view?.findViewById<RecyclerView>(R.id.rv_list)?.children
                ?.firstOrNull { it.findViewById<TextView?>(R.id.text_name)?.text == "David Chen" }?.also { david = it } != null
        }
        val button = david.findViewById<View>(R.id.image_button_actions)
        // A down and up MotionEvent pair 50 ms apart at (0, 0) stands for the tap on the row's
        // action button; after it, accept is clicked in the requests fragment's own panel, not the
        // huddle list's.
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        requests.requireView().findViewById<View>(R.id.button_huddle_actions).findViewById<View>(R.id.button_accept).performClick()
        waitUntil { state { huddle(12).members[4] } == "JOINED" }
    }
}
