/*
 * Drives the running app through its notes features against the backend inherited from
 * ChatScreenTest, reading the backend's notes under its lock to check what was saved. Helpers open
 * a huddle's notes from the chat's toolbar or a person's notes from their profile, reach the
 * fullscreen fragment's list, fields and toolbar buttons, type into fields and pick options from
 * long-press menus. waitUntil polls because loads and saves finish on other threads. Tests cover
 * listing, search, refresh, opening by link, creating, editing, deleting, refused edits and
 * copying notes and links.
 */
package mba.meet.meetmba.feature.notes

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView
import mba.meet.meetmba.feature.notes.presentation.base.details.BaseNoteDetailsFragment
import mba.meet.meetmba.feature.notes.presentation.base.list.BaseNoteListFragment
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListFragment
import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListFragment
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.visibleTexts
import mba.meet.meetmba.screen.chat.ChatScreenTest
import mba.meet.meetmba.screen.profile.preview.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.backend.HuddleNote
import java.util.Date

/** Notes in the running app: huddle notes from the chat, private notes about a person from the profile. */
@RunWith(RobolectricTestRunner::class)
class NotesJobsTest : ChatScreenTest() {
    /**
     * Returns (title, body) pairs of one huddle's notes, read under the state's lock so the read
     * does not race the backend.
     */
    private fun huddleNotes(huddle: Int) = synchronized(backend.state) { backend.state.huddleNotes.filter { it.huddle == huddle }.map { it.title to it.body } }

    private fun profileNotes(owner: Int) = synchronized(backend.state) { backend.state.notes.filter { it.owner == owner }.map { it.title to it.body } }

    /**
     * Writes a note straight into the backend's state with the next id, as another member would;
     * the app only shows it after loading again.
     */
    private fun addHuddleNote(huddle: Int, title: String) = synchronized(backend.state) {
        backend.state.huddleNotes.add(HuddleNote(backend.state.nextId(), huddle, title, "body of $title", Date()))
    }

    private fun MainActivity.list() = fullscreen()!!.view!!.findViewById<RecyclerView>(R.id.rv_list)

    /**
     * Opens the named chat and taps the right-hand outside toolbar image, then waits for the
     * huddle note list.
     */
    private fun MainActivity.notes(chat: String): MainActivity = apply {
        openChat(chat).view!!.findViewById<View>(R.id.image_right_outside).performClick()
        waitUntil { fullscreen() is HuddleNoteListFragment }
    }

    private fun MainActivity.toolbarButton(id: Int) = fullscreen()!!.view!!.findViewById<View>(R.id.toolbar).findViewById<View>(id)

    private fun MainActivity.title() = fullscreen()!!.view!!.findViewById<android.widget.TextView>(R.id.text_title).text.toString()

    private fun MainActivity.openNote(title: String) {
        row({ list() }, title).performClick()
        waitUntil { fullscreen() is BaseNoteDetailsFragment<*> }
    }

    private fun MainActivity.field(id: Int) = fullscreen()!!.view!!.findViewById<TextInputView>(id)

    /** Types into a note field as a user does: a double tap makes it editable. */
    private fun MainActivity.write(id: Int, text: String) {
        waitUntil {
            // Both taps repeat on each pass until the field reports it is editable, since a tap
            // before the screen is ready may be lost.
            field(id).performClick(); field(id).performClick()
            field(id).isEditable
        }
        field(id).editText.setText(text)
    }

    /**
     * Waits until the screen knows the new note is saved (its link can be copied): text typed before would be
     * overwritten by the saved copy.
     */
    private fun MainActivity.saved() {
        waitUntil {
            // Each pass closes any dialog left by the last pass, opens the options and idles the
            // main looper so the options exist before they are read.
            latestDialog()?.dismiss()
            toolbarButton(R.id.image_right_inside).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            string(R.string.notes_options_copy_note_link) in optionTexts()
        }
        // The options dialog from the last, successful pass is still showing and is closed here.
        latestDialog()!!.dismiss()
    }

    /** Long-presses the note's row and taps [option] in its options. */
    private fun MainActivity.noteOption(title: String, option: Int) {
        row({ list() }, title).performLongClick()
        pickOption(string(option))
    }

    @Suppress("DEPRECATION")
    private fun MainActivity.back() = onBackPressed()

    /**
     * Reads the text of the clipboard's first item; the !! fails the test when nothing was copied.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun listsAndSearchesAHuddlesNotes() = with(signedIn().notes("Finance Club")) {
        row({ list() }, "Meeting plan")
        row({ list() }, "Reading list")
        // The title shows the number of notes the backend holds for huddle 10 at that moment.
        waitUntil { title() == string(R.string.notes_huddle_title_param, huddleNotes(10).size) }
        // A pull to refresh shows what others wrote meanwhile.
        addHuddleNote(10, "Speakers")
        // Calls the refresh listener taken from SwipeRefreshLayout's field mListener directly, as
        // a pull gesture would.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(fullscreen()!!.view!!.findViewById(R.id.swipe_refresh_layout), "mListener").onRefresh()
        row({ list() }, "Speakers")
        toolbarButton(R.id.image_left_inside).performClick()
        fullscreen()!!.view!!.findViewById<EditText>(R.id.edt_search).setText("reading")
        // The search text "reading" leaves exactly one row, the one showing "Reading list".
        waitUntil { rows(list()).map(::visibleTexts).let { it.size == 1 && "Reading list" in it[0] } }
    }

    @Test
    fun opensANoteFromTheListAndFromALink() = with(signedIn().notes("Finance Club")) {
        openNote("Meeting plan")
        waitUntil { field(R.id.input_body).editText.text.toString() == "Thursdays 6 pm, room 2.01. Case book in the shared drive." }
        assertEquals("Meeting plan", title())

        // A link carrying the huddle id 10 and noteId 201 opens that note's details directly, here
        // "Reading list".
        openLink("$website/huddles/huddle?id=10&noteId=201")
        waitUntil { fullscreen() is BaseNoteDetailsFragment<*> && field(R.id.input_title).editText.text.toString() == "Reading list" }
    }

    @Test
    fun createsAndEditsAHuddleNoteAsTyped() = with(signedIn().notes("Study Group A")) {
        // In the note list, the right-hand outside button starts a new note.
        toolbarButton(R.id.image_right_outside).performClick()
        waitUntil { fullscreen() is BaseNoteDetailsFragment<*> }
        write(R.id.input_title, "Exam dates")
        // The title is typed and saved before the body, so the saved copy cannot overwrite the
        // body text.
        saved()
        write(R.id.input_body, "Finals in June")
        waitUntil { ("Exam dates" to "Finals in June") in huddleNotes(12) }
        back()
        openNote("Exam dates")
        // A note whose title and body are both cleared is not saved empty: leaving it deletes it.
        write(R.id.input_title, "")
        write(R.id.input_body, "")
        back()
        // Both the backend losing the note and the return to the list are awaited together.
        waitUntil { huddleNotes(12).none { it.second == "Finals in June" } && fullscreen() is HuddleNoteListFragment }
    }

    @Test
    fun deletesAHuddleNoteOthersAreRefused() {
        // Added before signing in so the list loads with it already present.
        addHuddleNote(12, "Old minutes")
        with(signedIn().notes("Study Group A")) {
            noteOption("Old minutes", R.string.notes_options_delete)
            assertEquals(string(R.string.notes_delete_confirmation, "Old minutes"), alert().message())
            // A pull to refresh while the delete runs (the back end holds it until then) is not left spinning.
            val swipe = fullscreen()!!.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            // Holding the state's lock keeps the backend from finishing the delete while the
            // confirmation is clicked and a refresh is started, so the two overlap.
            synchronized(backend.state) {
                alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                swipe.isRefreshing = true
                ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
            }
            waitUntil { "Old minutes" !in huddleNotes(12).map { it.first } && rows(list()).none { "Old minutes" in visibleTexts(it) } }
            // The spinner must stop once both the delete and the refresh are done.
            waitUntil { !swipe.isRefreshing }
        }
    }

    @Test
    fun onlyMembersWhoMayEditNotesChangeThem() {
        addHuddleNote(12, "Agenda")
        // Ben is a member of Study Group A, whose notes only its admin edits.
        with(signedIn("ben@example.com", "ben-pass-2").notes("Study Group A")) {
            row({ list() }, "Agenda")
            // For a member who may not edit, the add button leaves the list showing instead of
            // opening details.
            toolbarButton(R.id.image_right_outside).performClick()
            assertTrue(fullscreen() is HuddleNoteListFragment)
            noteOption("Agenda", R.string.notes_options_delete)
            alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The refused delete shows a toast, and the note stays in the backend.
            waitUntil { toast() != null }
            assertTrue("Agenda" in huddleNotes(12).map { it.first })
        }
    }

    @Test
    fun copiesANoteAndItsLink() = with(signedIn().notes("Finance Club")) {
        noteOption("Reading list", R.string.notes_options_copy_note_link)
        // A huddle note's link carries the huddle id and the note id as query parameters.
        assertEquals("$website/huddles/huddle?id=10&noteId=201", clip())
        openNote("Reading list")
        toolbarButton(R.id.image_right_inside).performClick()
        pickOption(string(R.string.notes_options_copy_note))
        // Copying the note gives its title, a newline, then its body.
        assertEquals("Reading list\nSecurity Analysis; The Intelligent Investor.", clip())
    }

    private fun MainActivity.openProfileNotes(user: Int) = apply {
        // Opens the person's profile by link, then taps the left-hand inside toolbar button until
        // the profile's note list appears, repeating because early taps may land before the
        // profile is ready.
        openLink("$website/network/view/$user/profile")
        waitUntil { fullscreen() is ProfileFragment }
        waitUntil {
            toolbarButton(R.id.image_left_inside).performClick()
            fullscreen() is ProfileNoteListFragment
        }
    }

    @Test
    fun browsesWritesAndDeletesNotesAboutAPerson() = with(signedIn().openProfileNotes(2)) {
        row({ list() }, "Met at welcome week")
        waitUntil { title() == string(R.string.notes_profile_title_param, 1) }
        // the note's link leads to the person's profile
        noteOption("Met at welcome week", R.string.notes_options_copy_note_link)
        // A profile note's link is the person's profile path with noteId added.
        assertEquals("$website/network/view/2/profile?noteId=210", clip())
        toolbarButton(R.id.image_right_outside).performClick()
        waitUntil { fullscreen() is BaseNoteDetailsFragment<*> }
        write(R.id.input_title, "Coffee chat")
        saved()
        write(R.id.input_body, "Talked about Contoso")
        // The new note is owned by user 1, the signed-in user, not by user 2 whose profile it is
        // about.
        waitUntil { ("Coffee chat" to "Talked about Contoso") in profileNotes(1) }
        back()
        waitUntil { fullscreen() is BaseNoteListFragment<*> }
        noteOption("Met at welcome week", R.string.notes_options_delete)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the delete only the new note remains for owner 1, and no row shows the deleted
        // title.
        waitUntil { profileNotes(1).map { it.first } == listOf("Coffee chat") && rows(list()).none { "Met at welcome week" in visibleTexts(it) } }
    }
}
