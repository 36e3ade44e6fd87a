package mba.meet.meetmba.screen.chat.options

import mba.meet.meetmba.screen.chat.ChatScreenTest
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListFragment
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.visibleTexts
import mba.meet.meetmba.screen.chat.main.ChatFragment
import mba.meet.meetmba.screen.profile.preview.ProfileFragment
import mba.meet.meetmba.screen.profile.preview.ProfileFragmentArgs
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The huddle options in the chat, from the app's start against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class HuddleOptionsJobsTest : ChatScreenTest() {
    /**
     * A copy of the huddle's member statuses keyed by user id, taken under the lock. first throws
     * if no huddle has the id.
     */
    private fun members(id: Int) = synchronized(backend.state) { backend.state.huddles.first { it.id == id }.members.toMap() }

    /** Opens the chat's options and taps [option], waiting until the huddle's details offer it; gives all offered. */
    private fun MainActivity.chatOption(option: String): List<String> {
        // Each try dismisses any open dialog, taps the options button and idles the main looper so
        // the new dialog shows. An option that appears only after the huddle's details load is
        // therefore found on a later try.
        waitUntil {
            latestDialog()?.dismiss()
            chat().view!!.findViewById<View>(R.id.image_right_inside).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            option in optionTexts()
        }
        // Returns every offered text before tapping, so tests can check what was left out.
        return optionTexts().also { pickOption(option) }
    }

    /**
     * The chat fragment's root view is the DrawerLayout.
     */
    private fun MainActivity.drawer() = chat().view as DrawerLayout

    /** Waits for the members drawer to slide open: Robolectric draws no frames, so its scrolling is stepped here. */
    private fun MainActivity.drawerOpened() = waitUntil { drawer().computeScroll(); drawer().isDrawerOpen(GravityCompat.END) }

    /** Swipes the members drawer open. */
    private fun MainActivity.openDrawer() {
        // openDrawer only starts the slide; drawerOpened steps it to the end.
        drawer().openDrawer(GravityCompat.END)
        drawerOpened()
    }

    private fun MainActivity.memberList() = chat().view!!.findViewById<RecyclerView>(R.id.rv_content)

    private fun MainActivity.openedProfile(): Int {
        waitUntil { fullscreen() is ProfileFragment }
        // The user id the profile screen was opened with.
        return ProfileFragmentArgs.fromBundle(fullscreen()!!.requireArguments()).userId
    }

    @Suppress("DEPRECATION")
    private fun MainActivity.back() {
        onBackPressed()
        // Returns once the chat is the top fullscreen screen again.
        waitUntil { fullscreen() is ChatFragment }
    }

    private fun MainActivity.startedEmail(): Intent {
        lateinit var chooser: Intent
        // The email is started through a chooser, so the email intent itself is the chooser's
        // EXTRA_INTENT.
        waitUntil { shadowOf(this).nextStartedActivity?.also { chooser = it } != null }
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** Opens the huddle's link and answers the state dialog that asks [question] with [button]. */
    private fun MainActivity.answer(huddle: Int, question: Int, button: Int) {
        // openLink waits 600 ms first, so links opened one after another are not dropped as double
        // taps.
        openLink("$website/huddles/huddle?id=$huddle")
        // Matches the message by its end, so text shown before the question doesn't matter.
        waitUntil { (latestDialog() as? AlertDialog)?.message()?.endsWith(string(question)) == true }
        alert().getButton(button).performClick()
    }

    @Test
    fun stateDialogJoinsDeclinesAcceptsAndSaysWhenThereIsNoAccess() = with(signedIn()) {
        // The default user is user 1, so members(14)[1] is that user's status in huddle 14.
        answer(14, R.string.huddle_are_you_sure_want_join_huddle, DialogInterface.BUTTON_POSITIVE)
        waitUntil { members(14)[1] == "JOINED" }
        answer(13, R.string.huddle_are_you_sure_want_accept_invitation, DialogInterface.BUTTON_NEGATIVE)
        // After the decline, huddle 14's chat is on top again rather than huddle 13's.
        waitUntil { members(13)[1] == "DECLINED_BY_YOU" && (fullscreen() as? ChatFragment)?.huddleId == 14 }
        // An invitation declined before is answered again.
        answer(15, R.string.huddle_are_you_sure_want_accept_invitation, DialogInterface.BUTTON_POSITIVE)
        waitUntil { members(15)[1] == "JOINED" }

        // A huddle the back end doesn't give is no access: the dialog closes the chat.
        answer(99, R.string.chat_sorry_dont_have_permissions_to_access_huddle, DialogInterface.BUTTON_POSITIVE)
        // After the no-access dialog closes huddle 99's chat, huddle 15's chat is on top again.
        waitUntil { (fullscreen() as? ChatFragment)?.huddleId == 15 }
    }

    @Test
    fun stateDialogRejoinsAndRequestsToJoin() = with(signedIn("ben@example.com", "ben-pass-2")) {
        // This user is user 2, so members(11)[2] is this user's status.
        answer(11, R.string.huddle_are_you_sure_want_rejoin_huddle, DialogInterface.BUTTON_POSITIVE)
        waitUntil { members(11)[2] == "JOINED" }
        // the reload after the rejoin asks nothing more: the server has Ben joined
        val options = ChatFragment::class.java.getDeclaredMethod("getChatOptionsViewModel").apply { isAccessible = true }.invoke(chat()) as ChatOptionsViewModel
        // The private loadInfoJob is read by reflection. Waiting for both the Joined state and the
        // job's completion makes sure the reload has ended before the test checks that no dialog
        // opened.
        val infoLoad = ChatOptionsViewModel::class.java.getDeclaredField("loadInfoJob").apply { isAccessible = true }
        waitUntil { options.huddleInfo.value?.huddleState == HuddleState.Joined && (infoLoad.get(options) as Job).isCompleted }
        assertNull(latestDialog())
        answer(13, R.string.huddle_are_you_sure_want_send_join_request, DialogInterface.BUTTON_POSITIVE)
        // The request leaves this user PENDING and returns to huddle 11's chat.
        waitUntil { members(13)[2] == "PENDING" && (fullscreen() as? ChatFragment)?.huddleId == 11 }
        // opened again, the huddle says that the request is waiting
        openLink("$website/huddles/huddle?id=13")
        waitUntil { (latestDialog() as? AlertDialog)?.message()?.endsWith(string(R.string.huddle_join_request_pending)) == true }
    }

    @Test
    fun membersDrawerListsAndSearchesMembers() = with(signedIn()) {
        openChat("Finance Club")
        // The members entry is a plural label; quantity 3 and argument 3 match the huddle's three
        // members.
        chatOption(app.resources.getQuantityString(R.plurals.chat_options_members_param, 3, 3))
        drawerOpened()
        row({ memberList() }, "Carla Ruiz")
        row({ memberList() }, "Ben Okafor")
        chat().view!!.findViewById<View>(R.id.nav_view_members).findViewById<android.widget.EditText>(R.id.edt_search).setText("carl")
        // The search "carl" leaves exactly one row, the member whose name starts with "Carla".
        waitUntil { rows(memberList()).map(::visibleTexts).let { it.size == 1 && "Carla Ruiz" in it[0] } }
    }

    @Test
    fun memberAndAdminOpenTheirProfiles() = with(signedIn("ben@example.com", "ben-pass-2")) {
        openChat("Finance Club")
        openDrawer()
        row({ memberList() }, "Carla Ruiz").performClick()
        // Tapping a member row opens that member's profile, user 3 here.
        assertEquals(3, openedProfile())
        back()
        openDrawer()
        // The admin view fills in once the huddle loads; the admin here is user 1.
        waitUntil { "Anna Berg" in visibleTexts(chat().view!!.findViewById(R.id.view_admin)) }
        chat().view!!.findViewById<View>(R.id.view_admin).performClick()
        assertEquals(1, openedProfile())
    }

    @Test
    fun adminRemovesAndAddsBackAMemberOthersOnlyReport() = with(signedIn()) {
        openChat("Finance Club")
        openDrawer()
        // Taps the member's options icon until the popup offers the option, picks it, confirms the
        // alert and returns the alert's message.
        fun memberOption(name: String, option: Int): String {
            // Taps again while the previous change is still going (the screen ignores taps then).
            waitUntil { string(option) in popupItems() || row({ memberList() }, name).findViewById<View>(R.id.image_options).performClick().let { false } }
            // getValue throws if the option was not offered; the stored lambda clicks that popup
            // row.
            popupItems().getValue(string(option))()
            return alert().let { it.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); it.message() }
        }
        assertEquals("Do you want to remove Carla Ruiz?", memberOption("Carla Ruiz", R.string.members_remove))
        // Member 3's status in huddle 10, the huddle opened here.
        waitUntil { members(10)[3] == "REMOVED" }
        assertEquals("Do you want to add back Carla Ruiz?", memberOption("Carla Ruiz", R.string.members_rejoin))
        waitUntil { members(10)[3] == "JOINED" }
    }

    @Test
    fun reportsOfAMemberAndTheHuddleGoOutAsEmailsOthersCannotRemove() = with(signedIn("ben@example.com", "ben-pass-2")) {
        openChat("Finance Club")
        openDrawer()
        row({ memberList() }, "Carla Ruiz").findViewById<View>(R.id.image_options).performClick()
        waitUntil { popupItems().isNotEmpty() }
        // A member who isn't the admin is offered only the report item.
        assertEquals(listOf(string(R.string.members_report)), popupItems().keys.toList())
        popupItems().values.single()()
        startedEmail().apply {
            assertEquals(Intent.ACTION_SENDTO, action)
            assertEquals("support@example.com", getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
            // The subject is the report string followed directly by the user id, 3.
            assertEquals(string(R.string.app_email_report_user_subject) + 3, getStringExtra(Intent.EXTRA_SUBJECT))
        }
        // The drawer is closed so the chat's options button can be reached.
        drawer().closeDrawer(GravityCompat.END)
        // The chooser left the app; back in it, the huddle is reported.
        chat().onPause(); chat().onResume()
        chatOption(string(R.string.chat_options_report))
        // The huddle report's subject is formatted with the huddle id, 10.
        assertEquals(string(R.string.app_email_report_huddle_subject, 10), startedEmail().getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun leavingAHuddleClosesItsChatOnlyItsAdminMayCloseIt() = with(signedIn()) {
        openChat("Consulting Prep")
        // User 1 is offered no close option in huddle 11, so it is not that huddle's admin, and
        // picks leave.
        assertFalse(string(R.string.chat_options_close) in chatOption(string(R.string.chat_options_leave)))
        waitUntil { members(11)[1] == "LEFT" && fullscreen() !is ChatFragment }
    }

    @Test
    fun adminClosesAndReopensAHuddle() = with(signedIn("david@example.com", "david-pass-4")) {
        // The closed flag of huddle 14, read under the lock.
        fun closed() = synchronized(backend.state) { backend.state.huddles.first { it.id == 14 }.closed }
        openChat("Running Club")
        chatOption(string(R.string.chat_options_close))
        // Closing also takes the chat off the screen.
        waitUntil { closed() && fullscreen() !is ChatFragment }
        openChat("Running Club")
        chatOption(string(R.string.chat_options_reopen))
        waitUntil { !closed() }
    }

    @Test
    fun muteAndUnmute() = with(signedIn("ben@example.com", "ben-pass-2")) {
        // True when huddle 10 is in user 2's muted set.
        fun muted() = synchronized(backend.state) { 10 in backend.state.users.first { it.id == 2 }.muted }
        openChat("Finance Club")
        chatOption(string(R.string.chat_options_mute))
        waitUntil { muted() && toast() == string(R.string.chat_huddle_muted) }
        chatOption(string(R.string.chat_options_unmute))
        waitUntil { !muted() && toast() == string(R.string.chat_huddle_unmuted) }
    }

    @Test
    fun addsTheHuddleToAList() = with(signedIn()) {
        openLink("$website/huddles/huddle?id=16")
        waitUntil { fullscreen() is ChatFragment }
        chatOption(string(R.string.chat_options_add_to_list))
        row({ fullscreen()?.view?.findViewById(R.id.rv_list) }, "Favourites").performClick()
        waitUntil { toast() == string(R.string.chat_huddle_added_to_the_list) }
        synchronized(backend.state) { assertTrue(16 in backend.state.huddlesPlaylists.first { it.id == 30 }.items) }
    }

    @Test
    fun copiesTheLinkAndOpensNotes() = with(signedIn()) {
        openChat("Finance Club")
        chatOption(string(R.string.chat_options_copy_link))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link is the website followed by /huddles/huddle?id= and the huddle id.
        assertEquals("$website/huddles/huddle?id=10", clipboard.primaryClip!!.getItemAt(0).text)

        // The outer right button opens the huddle's notes directly; the notes option below does
        // the same.
        chat().view!!.findViewById<View>(R.id.image_right_outside).performClick()
        waitUntil { fullscreen() is HuddleNoteListFragment }
        back()
        chatOption(string(R.string.chat_options_notes))
        waitUntil { fullscreen() is HuddleNoteListFragment }
    }

    @Test
    fun titleOfAConversationOpensThePartnersProfile() = with(signedIn()) {
        openChat("Ben Okafor")
        // Taps the title on every try until the partner's profile opens.
        waitUntil {
            fullscreen() is ProfileFragment || chat().view!!.findViewById<View>(R.id.text_title).performClick().let { false }
        }
        // The partner of this conversation is user 2.
        assertEquals(2, openedProfile())
        back()
        chatOption(string(R.string.chat_options_view_profile))
        assertEquals(2, openedProfile())
    }
}
