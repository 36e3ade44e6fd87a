/*
 * Robolectric tests that sign in as a seeded user, open another member's profile from the Network
 * tab, and check what the profile lists and what its toolbar buttons and options menu do. The
 * helpers work in one path: profile navigates and waits for loaded items, button and option drive
 * the toolbar, dialog returns the latest AlertDialog, and state reads the back end under its lock.
 * Most tests act in the UI, then wait for the back end's connection or relation state to change
 * before asserting, since the app updates it off the test's own step.
 */
package mba.meet.meetmba.screen.profile

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListFragment
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.RunningAppTest
import mba.meet.meetmba.screen.activity.visibleTexts
import mba.meet.meetmba.screen.chat.main.ChatFragment
import mba.meet.meetmba.screen.network.NetworkListFragment
import mba.meet.meetmba.screen.network.NetworkListRVAdapter
import mba.meet.meetmba.screen.profile.adapter.ProfileItemRVAdapter
import mba.meet.meetmba.screen.profile.preview.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Connection
import java.util.Date

/** Other people's profiles from a network row of the running app, and the privacy levels deciding what a profile shows. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : RunningAppTest() {
    /** Opens the profile of [name] from the Network tab, as a user taps the row. */
    private fun MainActivity.profile(name: String): ProfileFragment {
        // Selecting the tab puts the list in the main container; the profile later opens in the
        // fullscreen container.
        bottomNavigationView.selectedItemId = R.id.destination_network_list
        waitUntil { top(R.id.fcv_nav_host_container) is NetworkListFragment }
        val network = top(R.id.fcv_nav_host_container) as NetworkListFragment
        val list = network.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Recomputed on each call because the adapter's list is replaced as data loads; -1 means
        // the name isn't listed yet.
        fun position() = (list.adapter as NetworkListRVAdapter).currentList.indexOfFirst { it.name == name }
        waitUntil { position() >= 0 }
        // Scrolling first makes the RecyclerView bind a holder, since
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out.
        list.scrollToPosition(position())
        waitUntil { list.findViewHolderForAdapterPosition(position()) != null }
        list.findViewHolderForAdapterPosition(position())!!.itemView.performClick()
        // The safe cast keeps this false while another fragment is on top, and waiting for
        // non-empty items means every caller gets a profile that has loaded.
        waitUntil { (top(R.id.fcv_nav_host_container_fullscreen) as? ProfileFragment)?.items()?.isNotEmpty() == true }
        return top(R.id.fcv_nav_host_container_fullscreen) as ProfileFragment
    }

    /**
     * Reads the ListAdapter's submitted list, which holds off-screen rows too.
     */
    private fun ProfileFragment.items(): List<ProfileSectionItem> =
        (requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as ProfileItemRVAdapter).currentList

    /**
     * Searching inside the toolbar only keeps ids that are reused elsewhere in the layout from
     * matching.
     */
    private fun ProfileFragment.button(id: Int) = requireView().findViewById<View>(R.id.toolbar).findViewById<View>(id)

    /**
     * Depth-first search matching by prefix, so a menu row whose text begins with the resource
     * string still matches.
     */
    private fun withText(root: View, text: String): List<View> = when {
        root is TextView && root.text?.toString()?.startsWith(text) == true -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /**
     * The inside-right toolbar button opens the options dialog; the wait needs both the dialog
     * showing and the text present before searching it.
     */
    private fun ProfileFragment.option(text: String) {
        button(R.id.image_right_inside).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && withText(ShadowDialog.getLatestDialog().window!!.decorView, text).isNotEmpty() }
        var v: View? = withText(ShadowDialog.getLatestDialog().window!!.decorView, text).first()
        // The matched TextView may sit inside a clickable row, so this climbs to the first
        // ancestor with a listener; none found leaves null and the !! fails the test.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Callers call this again to reach the same latest dialog after a click, rather than keeping a
     * reference.
     */
    private fun dialog(): AlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Locking on backend.state keeps a read from interleaving with changes the back end makes on
     * other threads.
     */
    private fun <T> state(block: stubs.backend.State.() -> T): T = synchronized(backend.state) { backend.state.block() }

    @Test
    fun connectionSeesFieldsForMyNetworkButNotForOnlyMe() {
        val profile = signedIn("ben@example.com", "ben-pass-2").profile("Anna Berg")
        // The parent of the left-outside button holds the toolbar title, which must carry the
        // first name.
        assertTrue(visibleTexts(profile.button(R.id.image_left_outside).parent as View).any { "Anna" in it })
        val items = profile.items()
        // The test expects the phone, at the my-network level, to be listed for a connection, and
        // the date of birth, kept only for its owner, to be absent.
        assertTrue(items.any { it is ProfileSectionItem.ContactDetails.Phone && it.text == "+44 20 7946 0001" })
        assertFalse(items.any { it is ProfileSectionItem.Personal.DateOfBirth })
    }

    @Test
    fun schoolmateOutsideTheNetworkDoesNotSeeMyNetworkFields() {
        // This user isn't connected, so the phone is withheld while the email, visible to a wider
        // level, stays.
        val items = signedIn("david@example.com", "david-pass-4").profile("Anna Berg").items()
        assertFalse(items.any { it is ProfileSectionItem.ContactDetails.Phone })
        assertTrue(items.any { it is ProfileSectionItem.ContactDetails.Email })
    }

    @Test
    fun greetingFromTheProfileIsSentWithoutText() {
        val profile = signedIn("ben@example.com", "ben-pass-2").profile("Eva Novak")
        profile.button(R.id.image_right_outside).performClick()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Connection 2→5 becomes PENDING and gets a huddle, yet no message refers to that huddle:
        // the greeting carries no text.
        waitUntil { state { connection(2, 5)?.state } == "PENDING" }
        val conversation = state { connection(2, 5)!!.huddle }
        assertTrue(state { messages.none { it.huddle == conversation } })

        // A second press still shows a dialog, and after confirming the relation reads
        // GREETING_SENT.
        profile.button(R.id.image_right_outside).performClick()
        assertTrue(dialog().isShowing)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("GREETING_SENT", state { relation(2, user(5)) })
    }

    @Test
    fun acceptingAReceivedGreetingOpensTheChat() {
        val activity = signedIn()
        val profile = activity.profile("Carla Ruiz")
        // For a received greeting the same right-outside button accepts it, moving connection 1→3
        // to ACCEPTED and opening the chat for huddle 21.
        profile.button(R.id.image_right_outside).performClick()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ChatFragment }
        assertEquals("ACCEPTED", state { connection(1, 3)?.state })
        assertEquals(21, activity.top(R.id.fcv_nav_host_container_fullscreen)!!.requireArguments().getInt("huddleId"))
    }

    @Test
    fun messageCopyAndShareAConnection() {
        val activity = signedIn()
        val profile = activity.profile("Ben Okafor")
        // The copied link ends with the viewed user's id, 2.
        profile.option(app.getString(R.string.profile_option_copy_link))
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("/network/view/2/profile"))

        profile.option(app.getString(R.string.profile_option_share))
        // Sharing starts a chooser; its EXTRA_INTENT holds the send intent, whose text is the
        // name, a space, then the copied link.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Ben Okafor $clip", share.getStringExtra(Intent.EXTRA_TEXT))

        // For an accepted connection this button opens the existing chat at once, huddle 20, with
        // no dialog.
        profile.button(R.id.image_right_outside).performClick()
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ChatFragment }
        assertEquals(20, activity.top(R.id.fcv_nav_host_container_fullscreen)!!.requireArguments().getInt("huddleId"))
    }

    @Test
    fun blockAConnectionButNotAStranger() {
        // Added before signing in so users 4 and 5 are connected when the profile loads.
        state { connections.add(Connection(nextId(), 5, 4, "ACCEPTED", 4, null, Date())) }
        val activity = signedIn("david@example.com", "david-pass-4")
        val stranger = activity.profile("Carla Ruiz")
        // Blocking someone not connected only shows an explaining dialog; confirming it and
        // pressing back returns to the network list.
        stranger.option(app.getString(R.string.profile_option_block))
        assertEquals("Carla Ruiz can't be blocked: you aren't connected with Carla Ruiz. Only your connections can be blocked.", dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.onBackPressedDispatcher.onBackPressed()

        val profile = activity.profile("Eva Novak")
        profile.option(app.getString(R.string.profile_option_block))
        // Blocking a connection marks it REMOVED, which user 4 sees as REMOVED_BY_YOU.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { state { connection(4, 5)?.state } == "REMOVED" }
        assertEquals("REMOVED_BY_YOU", state { relation(4, user(5)) })
    }

    @Test
    fun reportGoesOutAsAnEmail() {
        val activity = signedIn()
        activity.profile("Eva Novak").option(app.getString(R.string.profile_option_report))
        // Reporting starts a chooser around an ACTION_SENDTO email whose subject names user id 5.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Report of user 5", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun notesButtonOpensMyNotesAboutThePerson() {
        val activity = signedIn()
        // The inside-left button opens the signed-in user's notes about this person, which must
        // show the seeded note.
        activity.profile("Ben Okafor").button(R.id.image_left_inside).performClick()
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ProfileNoteListFragment }
        val notes = activity.top(R.id.fcv_nav_host_container_fullscreen)!!.requireView()
        waitUntil { withText(notes, "Met at welcome week").isNotEmpty() }
    }
}
