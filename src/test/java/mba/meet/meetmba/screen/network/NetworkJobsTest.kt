/*
 * Exercises the network tab after sign-in. network selects the tab and waits for a first non-empty
 * list. The helpers below read names from the adapter's currentList, scroll a named row into view,
 * find drawer and dialog views by their text and click the nearest clickable ancestor. Each test
 * drives search, sorting, filters, drawer lists, connection actions or refresh, then waits through
 * waitUntil or expect until the names or the back end's state match. Because views are found by
 * visible text, a changed label shows up as a time-out rather than as a missing id.
 */
package mba.meet.meetmba.screen.network

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListFragment
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.RunningAppTest
import mba.meet.meetmba.screen.activity.visibleTexts
import mba.meet.meetmba.screen.chat.main.ChatFragment
import mba.meet.meetmba.screen.profile.preview.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.User
import java.util.Date

/** The network tab from the app's start against the stand-in back end, with paging and an empty search. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest : RunningAppTest() {
    private fun MainActivity.network(): NetworkListFragment {
        bottomNavigationView.selectedItemId = R.id.destination_network_list
        waitUntil { top(R.id.fcv_nav_host_container) is NetworkListFragment }
        // It also waits for names, so every test starts with the first page loaded.
        return (top(R.id.fcv_nav_host_container) as NetworkListFragment).also { f -> waitUntil { f.names().isNotEmpty() } }
    }

    private fun NetworkListFragment.list() = requireView().findViewById<RecyclerView>(R.id.rv_list)

    /** The names of the list's rows. */
    private fun NetworkListFragment.names(): List<String> = (list().adapter as NetworkListRVAdapter).currentList.map { it.name }

    /** The row of that name, scrolled into view (again, when a reload has moved it). */
    private fun NetworkListFragment.row(name: String): View {
        fun position() = names().indexOf(name)
        // The position is looked up on every poll because a reload can move the row; with no view
        // holder yet it scrolls there and returns false, so a later poll finds the bound view.
        waitUntil { position() != -1 && (list().findViewHolderForAdapterPosition(position()) != null || run { list().scrollToPosition(position()); false }) }
        return list().findViewHolderForAdapterPosition(position())!!.itemView
    }

    private fun NetworkListFragment.toolbarButton(id: Int) = requireView().findViewById<View>(R.id.toolbar).findViewById<View>(id)

    private fun NetworkListFragment.title() = requireView().findViewById<View>(R.id.toolbar).let { visibleTexts(it) }

    /** The views under [root] whose text is [text]. */
    private fun withText(root: View, text: String, prefix: Boolean = false): List<View> = when {
        // With prefix true a text that merely starts with text also matches; a null text never
        // matches.
        root is TextView && root.text?.toString()?.let { it == text || prefix && it.startsWith(text) } == true -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text, prefix) }
        else -> emptyList()
    }

    /** Clicks the view showing [text] (or its nearest clickable parent). */
    private fun click(view: View) {
        var v: View? = view
        // Climbs the parents until one has a click listener; the !! fails if none in the chain has
        // one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun NetworkListFragment.drawerRow(text: String, last: Boolean = false): View {
        val drawer = requireView().findViewById<View>(R.id.nav_view_lists)
        lateinit var found: View
        // last takes the final match, for titles that appear more than once in the drawer.
        waitUntil { withText(drawer, text).let { if (last) it.lastOrNull() else it.firstOrNull() }?.also { found = it } != null }
        return found
    }

    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun clickOption(text: String) {
        // Waits until the showing dialog holds a view whose text starts with text, then clicks the
        // first such view.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && withText(dialogRoot(), text, true).isNotEmpty() }
        click(withText(dialogRoot(), text, true).first())
    }

    private fun confirm() {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Waits until [actual] gives [expected]; on time-out, fails showing the last value. */
    private fun <T> expect(expected: T, actual: () -> T) {
        try {
            waitUntil { actual() == expected }
        } catch (e: IllegalStateException) {
            // If the value has become equal between the time-out and this read, the assertion
            // passes and the test goes on.
            assertEquals(expected, actual())
        }
    }

    private fun <T> state(block: stubs.backend.State.() -> T): T = synchronized(backend.state) { backend.state.block() }

    @Test
    fun allNetworkShowsEveryoneElseNewestFirstAndPagesOnScroll() {
        val fragment = signedIn().network()
        // The first four must be the other seeded users, newest first, with the signed-in user
        // left out.
        assertEquals(listOf("David Chen", "Carla Ruiz", "Ben Okafor", "Eva Novak"), fragment.names().take(4))
        assertEquals(listOf(app.getString(R.string.lists_all)), fragment.title())
        // a row shows the person's current company from the first load on
        expect(listOf("David Chen", "MBA 2026", "Tailspin Health", "London")) { visibleTexts(fragment.row("David Chen")) }

        // paging: 25 more people found by one search come in pages of 20
        state { repeat(25) { users.add(User(nextId(), "pager$it@example.com", "x", "Pager", "P%02d".format(it), Date(0))) } }
        // The 25 added users run from Pager P00 to Pager P24; the set and the size check together
        // prove that paging drops and repeats none of them.
        fragment.toolbarButton(R.id.image_left_inside).performClick()
        fragment.requireView().findViewById<TextView>(R.id.edt_search).text = "Pager"
        expect((0 until 25).map { "Pager P%02d".format(it) }.toSet()) { fragment.names().toSet() }
        assertEquals(25, fragment.names().size)

        // an empty search shows no one
        fragment.requireView().findViewById<TextView>(R.id.edt_search).text = "nobody-at-all"
        // A search that matches no one must leave the adapter's list empty.
        waitUntil { fragment.names().size == 0 }
    }

    @Test
    fun myNetworkListsAndSmartlistsFromTheDrawer() {
        val fragment = signedIn().network()
        fragment.toolbarButton(R.id.image_left_outside).performClick()
        // The My network entry is the last drawer text equal to lists_all, so last is passed.
        click(fragment.drawerRow(app.getString(R.string.lists_all), last = true))
        // everyone the back end has connected with Anna (another test of this class may have accepted someone)
        waitUntil { fragment.names().toSet() == state { myNetwork(1).map(::fullName).toSet() } }

        click(fragment.drawerRow("Study buddies"))
        waitUntil { fragment.names().toSet() == setOf("Ben Okafor", "David Chen") }
        // The toolbar title must show the chosen list's name.
        assertTrue("Study buddies" in fragment.title())

        click(fragment.drawerRow("Tech people"))
        waitUntil { fragment.names().toSet() == setOf("Carla Ruiz", "David Chen") }
    }

    @Test
    fun searchAndSortBothWays() {
        val fragment = signedIn().network()
        fragment.toolbarButton(R.id.image_left_inside).performClick()
        fragment.requireView().findViewById<TextView>(R.id.edt_search).text = "ruiz"
        waitUntil { fragment.names() == listOf("Carla Ruiz") }
        fragment.requireView().findViewById<TextView>(R.id.edt_search).text = ""
        // Clearing the search must bring back at least the four seeded people before sorting.
        waitUntil { fragment.names().size >= 4 }

        fragment.toolbarButton(R.id.image_right_inside).performClick()
        // The first choice sorts by first name ascending, checked on the head; choosing it again
        // reverses, so the same four must appear descending at the tail, after any other users.
        clickOption(app.getString(R.string.network_sorting_first_name))
        expect(listOf("Ben Okafor", "Carla Ruiz", "David Chen", "Eva Novak")) { fragment.names().take(4) }
        fragment.toolbarButton(R.id.image_right_inside).performClick()
        clickOption(app.getString(R.string.network_sorting_first_name))
        expect(listOf("Eva Novak", "David Chen", "Carla Ruiz", "Ben Okafor")) { fragment.names().takeLast(4) }
    }

    @Test
    fun filterByIndustryCreateListAndSmartlistThenClear() {
        val activity = signedIn()
        val fragment = activity.network()
        fragment.toolbarButton(R.id.image_right_outside).performClick()
        val filters = fragment.requireView().findViewById<View>(R.id.nav_view_filters)
        // Industry is chosen in a fullscreen chooser; after apply, isResumed is awaited so the
        // names are read once the list is back.
        click(withText(filters, app.getString(R.string.filters_industry)).first())
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is SimpleChoosingListFragment }
        val chooser = activity.top(R.id.fcv_nav_host_container_fullscreen)!!.requireView()
        waitUntil { withText(chooser, "Technology").isNotEmpty() }
        click(withText(chooser, "Technology").first())
        chooser.findViewById<View>(R.id.text_button_apply).performClick()
        waitUntil { fragment.isResumed && fragment.names().toSet() == setOf("Carla Ruiz", "David Chen") }
        assertTrue(withText(filters, "Technology").isNotEmpty())

        // A plain list stores the current result's user ids, here 3 and 4 in any order.
        filters.findViewById<View>(R.id.text_create_list).performClick()
        waitUntil { toast() == app.getString(R.string.huddle_list_added) }
        val list = state { networkPlaylists.last() }
        assertEquals(false, list.isSmart)
        assertEquals(setOf(3, 4), list.items.toSet())

        // A smartlist stores the filter instead: its industries entry must be the chosen industry,
        // 3 here.
        filters.findViewById<View>(R.id.text_create_smartlist).performClick()
        waitUntil { toast() == app.getString(R.string.huddle_smartlist_added) }
        val smart = state { networkPlaylists.last() }
        assertEquals(true, smart.isSmart)
        assertEquals(listOf(3), smart.filters["industries"])

        // Clearing must bring the other users back and remove the Technology entry from the
        // filters drawer.
        filters.findViewById<View>(R.id.text_clear_filters).performClick()
        expect(true) { fragment.names().containsAll(listOf("Ben Okafor", "Eva Novak")) }
        assertTrue(withText(filters, "Technology").isEmpty())
    }

    @Test
    fun locationFilterShowsOnlyThePeopleThere() {
        val activity = signedIn()
        val fragment = activity.network()
        fragment.toolbarButton(R.id.image_right_outside).performClick()
        val filters = fragment.requireView().findViewById<View>(R.id.nav_view_filters)
        // The location row lies far down the filter list, so position 9 is scrolled to first to
        // get it bound.
        filters.findViewById<RecyclerView>(R.id.rv_list).scrollToPosition(9)
        waitUntil { withText(filters, app.getString(R.string.filters_location)).isNotEmpty() }
        click(withText(filters, app.getString(R.string.filters_location)).first())
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is SimpleChoosingListFragment }
        val chooser = activity.top(R.id.fcv_nav_host_container_fullscreen)!!.requireView()
        // The query "lon" must narrow the choices so that London stays and Prague goes.
        chooser.findViewById<TextView>(R.id.edt_search).text = "lon"
        waitUntil { withText(chooser, "London").isNotEmpty() && withText(chooser, "Prague").isEmpty() }
        click(withText(chooser, "London").first())
        chooser.findViewById<View>(R.id.text_button_apply).performClick()
        waitUntil { fragment.isResumed && withText(filters, "London").isNotEmpty() }
        // Ben and David live in London, Carla in Barcelona and Eva in Prague.
        expect(listOf(true, false)) { fragment.names().let { listOf(it.containsAll(listOf("Ben Okafor", "David Chen")), "Carla Ruiz" in it || "Eva Novak" in it) } }
    }

    @Test
    fun renameAndDeleteAList() {
        // Two plain lists owned by user 1, each holding user 2, are seeded before sign-in, and
        // their ids are kept so the checks find them after the rename.
        val ids = state {
            listOf("Rename me", "Delete me").map { name ->
                stubs.backend.Playlist(nextId(), 1, name, "ALL", false, mutableListOf(2)).also { networkPlaylists.add(it) }.id
            }
        }
        val fragment = signedIn().network()
        fragment.toolbarButton(R.id.image_left_outside).performClick()
        fragment.drawerRow("Rename me").let { it.performLongClick() }
        clickOption(app.getString(R.string.huddle_lists_options_rename))
        (fragment.drawerRow("Rename me") as TextView).text = "Renamed"
        // Setting the drawer row's text once rename is chosen must save the new name in state.
        waitUntil { state { networkPlaylists.first { it.id == ids[0] }.name } == "Renamed" }

        fragment.drawerRow("Delete me").performLongClick()
        clickOption(app.getString(R.string.huddle_lists_options_delete))
        waitUntil { state { networkPlaylists.none { it.id == ids[1] } } }
        // Deleting must remove the list from state and its title from the drawer.
        waitUntil { withText(fragment.requireView().findViewById(R.id.nav_view_lists), "Delete me").isEmpty() }
    }

    @Test
    fun greetingToSomeoneNewIsSent() {
        val fragment = signedIn().network()
        // createdFromResId gives the resource the button's drawable came from, so a change of icon
        // can be seen without knowing the resource.
        fun icon() = shadowOf(fragment.row("Eva Novak").findViewById<ImageView>(R.id.image_button_actions).drawable).createdFromResId
        val greeting = icon()
        fragment.row("Eva Novak").findViewById<View>(R.id.image_button_actions).performClick()
        confirm()
        // The greeting must create a PENDING connection between 1 and 5, which relation must
        // report to user 1 as GREETING_SENT.
        waitUntil { state { connection(1, 5)?.state } == "PENDING" }
        assertEquals("GREETING_SENT", state { relation(1, user(5)) })
        // the row's button then looks otherwise
        waitUntil { icon() != greeting }
    }

    @Test
    fun acceptAReceivedRequest() {
        val fragment = signedIn().network()
        // the count on the sidebar's My network row
        fun myNetworkCount(): String {
            var row = fragment.drawerRow(app.getString(R.string.lists_all), last = true)
            // Starts at the My network title and climbs parents until one of them holds the count
            // view.
            while (row.findViewById<View?>(R.id.text_number) == null) row = row.parent as View
            return row.findViewById<TextView>(R.id.text_number).text.toString()
        }
        // One existing connection reads 1; accepting the received request must raise it to 2.
        expect("1") { myNetworkCount() }
        fragment.row("Carla Ruiz").findViewById<View>(R.id.image_button_actions).performClick()
        waitUntil { fragment.requireView().findViewById<View>(R.id.button_huddle_actions).isShown }
        fragment.requireView().findViewById<View>(R.id.button_accept).performClick()
        waitUntil { state { connection(1, 3)?.state } == "ACCEPTED" }
        expect("2") { myNetworkCount() }
    }

    @Test
    fun declineAReceivedRequest() {
        val david = signedIn("david@example.com", "david-pass-4").network()
        david.row("Anna Berg").findViewById<View>(R.id.image_button_actions).performClick()
        waitUntil { david.requireView().findViewById<View>(R.id.button_huddle_actions).isShown }
        david.requireView().findViewById<View>(R.id.button_decline).performClick()
        // Declining from the receiver's side must move connection(1, 4) to DECLINED.
        waitUntil { state { connection(1, 4)?.state } == "DECLINED" }
    }

    @Test
    fun actionOfAConnectionOpensTheChat() {
        val activity = signedIn()
        val fragment = activity.network()
        fragment.row("Ben Okafor").findViewById<View>(R.id.image_button_actions).performClick()
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ChatFragment }
        // For an existing connection the action opens a chat, here huddle 20, passed in the
        // huddleId argument.
        assertEquals(20, activity.top(R.id.fcv_nav_host_container_fullscreen)!!.requireArguments().getInt("huddleId"))
    }

    @Test
    fun rowOpensTheProfile() {
        val activity = signedIn()
        val fragment = activity.network()
        click(fragment.row("Eva Novak"))
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ProfileFragment }
        // Tapping a row opens the profile of that user, id 5, passed in the userId argument.
        assertEquals(5, activity.top(R.id.fcv_nav_host_container_fullscreen)!!.requireArguments().getInt("userId"))
    }

    @Test
    fun pullToRefreshShowsSomeoneNew() {
        val fragment = signedIn().network()
        // Created with the current date, the newcomer must come first after the refresh, in
        // keeping with the newest-first order.
        state { users.add(User(nextId(), "zoe@example.com", "x", "Zoe", "Newcomer", Date())) }
        val refresh = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Calls the private refresh listener through reflection, as the huddle list test does, to
        // start a reload without a gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { fragment.names().firstOrNull() == "Zoe Newcomer" }
    }
}
