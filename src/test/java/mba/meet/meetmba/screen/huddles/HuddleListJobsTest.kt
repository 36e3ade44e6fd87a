/*
 * Drives the huddle list inside a running MainActivity under Robolectric and checks what it shows
 * against the back end's shared state, read through state from HuddleListScreen. Each test signs
 * in, waits for a known row so the first load is done, then acts through toolbar buttons, row
 * swipe views, option dialogs or the refresh listener. It then waits until the rows, a toast or
 * the back end's records match. Expected rows are computed from the same state the app loads from.
 * State seeded before signedIn is in the first load, while tests that change state after sign-in
 * trigger a refresh or a tab reselect before waiting.
 */
package mba.meet.meetmba.screen.huddles

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import mba.meet.meetmba.R
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.visibleTexts
import mba.meet.meetmba.utils.AppHuddleAvatarProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Huddle
import java.util.Date

/**
 * The huddle list's browsing (with paging) and its row options against the stand-in
 * back end: what the list shows is what the back end's state gives the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HuddleListJobsTest : HuddleListScreen() {
    /**
     * Searches only inside the named row's content container, so ids such as the mute icon or
     * unread badge come from that row alone; row waits until the row is on screen.
     */
    private fun MainActivity.content(name: String, id: Int): View =
        row(name).findViewById<View>(R.id.container_content).findViewById(id)

    /**
     * Calls the listener that SwipeRefreshLayout keeps in its private mListener field, through
     * reflection, which starts the app's refresh without a drag gesture; the cast throws if no
     * listener has been set.
     */
    private fun SwipeRefreshLayout.onRefresh() =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun myHuddlesShowTheUsersHuddlesNewestFirstWithUnreadsAndMutes() {
        val activity = signedIn()
        val expected = state {
            // Orders user 1's huddles by the time of each one's last message, or by its creation
            // date when it has none, newest first, and names them with huddleName for that user,
            // as the row titles are expected to read.
            myHuddles(1).sortedByDescending { h -> messages.lastOrNull { it.huddle == h.id }?.datetime ?: h.dateCreated }
                .map { huddleName(it, 1) }
        }
        activity.showsRows(*expected.toTypedArray())
        // Old Project is expected absent here; the membership tests find it under the hidden
        // huddles list.
        assertFalse("Old Project" in expected)
        // The badge text must be the unread count of huddle 10 for user 1 as a string, so a count
        // of 3 must read "3".
        assertEquals(state { unread(huddle(10), 1) }.toString(), (activity.content("Finance Club", R.id.text_message_count) as TextView).text)
        // Each triple holds the row name, whether the huddle id is in the user's muted set and
        // whether it has any unread; the mute icon and the badge must be shown exactly when those
        // flags are true.
        for (h in state { myHuddles(1).map { Triple(huddleName(it, 1), it.id in user(1).muted, unread(it, 1) > 0) } }) {
            assertEquals(h.first, h.second, activity.content(h.first, R.id.image_mute).isShown)
            // a row with no unreads shows no badge
            assertEquals(h.first, h.third, activity.content(h.first, R.id.text_message_count).isShown)
        }
        // These two checks keep the loop meaningful: without a read huddle and a muted one in the
        // data, it would only ever test one side of each flag.
        assertTrue(state { myHuddles(1).any { unread(it, 1) == 0 } })
        assertTrue(state { user(1).muted.isNotEmpty() })
    }

    @Test
    fun aHuddleAvatarStaysDrawableWhileItsCacheHasRoom() {
        // A fresh provider makes two avatars with different indices; the test fails if making the
        // second one recycles the first bitmap.
        val avatars = AppHuddleAvatarProvider()
        val first = avatars.getAvatar(0, app)!!
        avatars.getAvatar(1, app)
        assertFalse(first.isRecycled)
    }

    @Test
    fun exploreShowsThePublicHuddlesToJoinAndLeadsBack() {
        val activity = signedIn()
        activity.row("Finance Club")
        // image_left_inner switches the list to explore; pressing the same button again below must
        // lead back to the user's own huddles.
        activity.toolbarButton(R.id.image_left_inner).performClick()
        activity.showsRows(*state { exploreHuddles(1).map { it.name } }.toTypedArray())
        assertTrue(activity.rows().isNotEmpty())

        activity.toolbarButton(R.id.image_left_inner).performClick()
        activity.row("Finance Club")
    }

    @Test
    fun searchNarrowsTheListAndAnEmptyResultShowsNoRows() {
        val activity = signedIn()
        activity.row("Finance Club")
        // search opens the field and sets its text; the prefix "consult" must match
        // case-insensitively to leave only Consulting Prep.
        activity.search("consult")
        activity.showsRows("Consulting Prep")
        // A query with no match must leave showsRows with no names, which means the list shows no
        // rows at all.
        activity.toolbarButton(R.id.edt_search).let { (it as TextView).text = "zzz" }
        activity.showsRows()
        (activity.toolbarButton(R.id.edt_search) as TextView).text = ""
        // Clearing the query must bring the full list back.
        activity.row("Finance Club")
    }

    @Test
    fun sortByNameAndAgainReversesIt() {
        val activity = signedIn()
        activity.row("Finance Club")
        // The expected order ignores case; choosing the same sort option a second time must give
        // the exact reverse.
        val names = state { myHuddles(1).map { huddleName(it, 1) } }.sortedBy { it.lowercase() }
        activity.toolbarButton(R.id.image_right_inside).performClick()
        chooseOption("Huddle name")
        activity.showsRows(*names.toTypedArray())
        activity.toolbarButton(R.id.image_right_inside).performClick()
        chooseOption("Huddle name")
        activity.showsRows(*names.reversed().toTypedArray())
    }

    @Test
    fun filterByIndustryAndPrivateOnlyThenClearFilters() {
        val activity = signedIn()
        activity.row("Finance Club")
        val all = activity.rows().toSet()

        // image_right_inner toggles a private-only view: the first press must leave just the
        // non-public huddles, the second the full set captured before.
        activity.toolbarButton(R.id.image_right_inner).performClick()
        waitUntil { activity.rows().toSet() == state { myHuddles(1).filter { !it.public }.map { huddleName(it, 1) } }.toSet() }
        activity.toolbarButton(R.id.image_right_inner).performClick()
        waitUntil { activity.rows().toSet() == all }

        val filters = activity.findViewById<View>(R.id.nav_view_filters)
        activity.toolbarButton(R.id.image_right_outside).performClick()
        lateinit var industry: View
        // Filter rows are recycled views, so the industry row is matched by any text that starts
        // with the filters_industry string and kept once bound.
        waitUntil {
            filters.findViewById<RecyclerView>(R.id.rv_list).children
                .firstOrNull { row -> textsUnder(row).any { it.text.startsWith(app.getString(R.string.filters_industry)) } }?.also { industry = it } != null
        }
        industry.performClick()
        lateinit var finance: View
        // The industry chooser opens in the fullscreen container; its Finance option is found by
        // its visible text.
        waitUntil {
            activity.top(R.id.fcv_nav_host_container_fullscreen)?.view?.findViewById<RecyclerView>(R.id.rv_list)?.children
                ?.firstOrNull { visibleTexts(it).contains("Finance") }?.also { finance = it } != null
        }
        finance.performClick()
        // Applying the choice must leave only the Finance Club row.
        activity.top(R.id.fcv_nav_host_container_fullscreen)!!.requireView().findViewById<View>(R.id.text_button_apply).performClick()
        activity.showsRows("Finance Club")

        // Clearing the filters must restore the set captured before any filtering.
        filters.findViewById<View>(R.id.text_clear_filters).performClick()
        waitUntil { activity.rows().toSet() == all }
    }

    @Test
    fun pullToRefreshAndTabReselectShowNewMessages() {
        val activity = signedIn()
        activity.row("Finance Club")
        val preview = { (activity.content("Finance Club", R.id.text_message_preview) as TextView).text.toString() }

        // A message written into state is not seen until the app reloads; the refresh listener
        // forces the reload, after which the row's preview ends with the new text.
        state { postMessage(huddle(10), 2, "Pulled news") }
        (activity.list.parent as SwipeRefreshLayout).onRefresh()
        waitUntil { preview().endsWith("Pulled news") }

        state { postMessage(huddle(10), 3, "Reselected news") }
        // Selecting the tab that is already selected takes the reselect path, which must also
        // reload the list.
        activity.findViewById<BottomNavigationView>(R.id.bnw_navigation).selectedItemId = R.id.destination_huddle_list
        waitUntil { preview().endsWith("Reselected news") }
    }

    @Test
    @Config(qualifiers = "h470dp")
    fun pagingLoadsTwoPagesFirstAndTheRestOnScroll() {
        val count = state {
            // Forty-five private huddles created and administered by user 5 are added before
            // sign-in, so the count includes them.
            repeat(45) { huddles.add(Huddle(nextId(), "Paging $it", public = false, createdBy = 5, dateCreated = Date(), admins = mutableSetOf(5))) }
            myHuddles(5).size
        }
        val activity = signedIn("eva@example.com", "eva-pass-5")
        // On this short screen the first load must bring at least 40 items but, as the next check
        // needs, fewer than all of them.
        waitUntil { activity.rows().isNotEmpty() && activity.list.adapter!!.itemCount >= 40 }
        assertTrue(activity.list.adapter!!.itemCount < count)
        // A scroll far past the end must page in the rest until the adapter holds exactly the full
        // count.
        activity.list.scrollBy(0, 100_000)
        waitUntil { activity.list.adapter!!.itemCount == count }
    }

    @Test
    fun pinAndUnpinToTheSidebarAndARefusedPinIsShown() {
        val activity = signedIn("carla@example.com", "carla-pass-3")
        // Pinning writes huddle 10 into user 3's pinned map; afterwards the row's own menu must
        // offer unpin, which is only checked, and the dialog is dismissed so the sidebar can be
        // used.
        activity.longPressRow("Finance Club")
        chooseOption(app.getString(R.string.huddle_list_options_pin_to_sidebar))
        waitUntil { toast() == app.getString(R.string.huddle_pinned_to_sidebar) }
        assertTrue(state { 10 in user(3).pinned })
        // the row's options now offer to unpin it
        activity.longPressRow("Finance Club")
        val unpin = app.getString(R.string.huddle_list_options_unpin_from_sidebar)
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> textsUnder(d.window!!.decorView).any { it.text == unpin } } == true }
        ShadowDialog.getLatestDialog().dismiss()
        // Unpinning goes through the sidebar item's menu, whose option comes from a different
        // string resource than the row menu's.
        activity.sidebarItem("Finance Club").performLongClick()
        chooseOption(app.getString(R.string.huddle_lists_options_unpin_from_sidebar))
        waitUntil { toast() == app.getString(R.string.huddle_unpinned_from_sidebar) }
        assertFalse(state { 10 in user(3).pinned })
        waitUntil { "Finance Club" !in activity.sidebarTitles() }

        // pinned meanwhile elsewhere: the server refuses a second pin
        state { user(3).pinned[11] = null }
        // Huddle 11 is now in the pinned map, but the row still offers pin, and the back end's
        // refusal must surface as the cannot-pin toast.
        activity.longPressRow("Consulting Prep")
        chooseOption(app.getString(R.string.huddle_list_options_pin_to_sidebar))
        waitUntil { toast() == app.getString(R.string.huddle_cannot_pin_to_sidebar) }
    }

    @Test
    fun hideAndUnhideMoveTheHuddleBetweenMyHuddlesAndHidden() {
        val activity = signedIn("ben@example.com", "ben-pass-2")
        // The row's view_hide action works both ways: from My huddles it hides, from the hidden
        // list it unhides, and each time the row leaves the list being shown.
        activity.row("Finance Club").findViewById<View>(R.id.view_hide).performClick()
        waitUntil { "Finance Club" !in activity.rows() && state { 10 in user(2).hidden } }
        activity.openList(app.getString(R.string.lists_hidden_huddles))
        activity.row("Finance Club").findViewById<View>(R.id.view_hide).performClick()
        waitUntil { "Finance Club" !in activity.rows() && state { 10 !in user(2).hidden } }
    }

    @Test
    fun unmuteAndMuteWithConfirmation() {
        val activity = signedIn()
        // Huddle 11 starts muted for user 1, so the first tap unmutes with no dialog, while muting
        // asks first with a message naming the huddle.
        activity.row("Consulting Prep").findViewById<View>(R.id.view_mute).performClick()
        waitUntil { toast() == app.getString(R.string.chat_huddle_unmuted) }
        assertFalse(state { 11 in user(1).muted })
        waitUntil { !activity.content("Consulting Prep", R.id.image_mute).isShown }

        activity.row("Consulting Prep").findViewById<View>(R.id.view_mute).performClick()
        assertEquals("Mute Consulting Prep?", confirm())
        waitUntil { toast() == app.getString(R.string.chat_huddle_muted) }
        assertTrue(state { 11 in user(1).muted })
        waitUntil { activity.content("Consulting Prep", R.id.image_mute).isShown }
    }

    @Test
    fun clearUnreadsMarksTheHuddleRead() {
        // Posted by user 1 before user 2 signs in, this message raises user 2's unread count in
        // huddle 12 so the first load shows 2.
        state { postMessage(huddle(12), 1, "Unread for Ben") }
        val activity = signedIn("ben@example.com", "ben-pass-2")
        val badge = { activity.content("Study Group A", R.id.text_message_count) as TextView }
        waitUntil { badge().text == "2" }
        activity.row("Study Group A").findViewById<View>(R.id.view_unreads).performClick()
        waitUntil { !badge().isShown }
        waitUntil { state { unread(huddle(12), 2) } == 0 }
        // a refresh started after the server's clear shows the row read, with no badge
        val refresh = activity.list.parent as SwipeRefreshLayout
        refresh.onRefresh()
        // isRefreshing is already true right after the call, so the next wait sees this refresh
        // finish rather than one not yet begun; the badge then reads 0 and stays hidden.
        assertTrue(refresh.isRefreshing)
        waitUntil { !refresh.isRefreshing && badge().text == "0" }
        waitUntil { !badge().isShown }
    }

    @Test
    fun copyLinkOfAPublicHuddle() {
        val activity = signedIn()
        activity.longPressRow("Finance Club")
        chooseOption(app.getString(R.string.huddle_list_options_copy_link))
        waitUntil { toast() == app.getString(R.string.global_copied_to_clipboard) }
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The copied text must end with the huddle path and id 10; the message names the clip on
        // failure.
        assertTrue(clip, clip.endsWith("/huddles/huddle?id=10"))
    }
}
