/*
 * Exercises the chat screen end to end: reading a huddle with its unread divider, live events from
 * a second user, sending, replying, reacting, and editing or deleting the user's own message. A
 * Peer acts as another seed user with its own credentials, over the back end's socket and its
 * GraphQL mutations, while the app runs in the signed-in user's activity. state { } and
 * messages(id) read the back end's data directly, so each test checks both the row on screen and
 * what the server stored. Waits use waitUntil throughout, because socket events and list updates
 * arrive after the main looper runs.
 */
package mba.meet.meetmba.screen.chat

import mba.meet.meetmba.screen.activity.visibleTexts
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.screen.chat.reactions.ReactionDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat jobs from the app's start against the stand-in back end: reading, live events, sending, replying, reacting, editing. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : ChatScreenTest() {
    @Test
    fun openAHuddleShowsItsMessagesNewestLastWithTheUnreadDivider() {
        val chat = signedIn().openJoinedChat("Finance Club")
        chat.waitForRow("Great, see you there.")
        val texts = chat.texts()
        // The list is laid out from the bottom: the newest message first; two messages of others came after Anna's last read.
        val order = listOf("Great, see you there.", "I will bring the case book.", "2 unread messages", "Thursday at 6 pm, room 2.01.")
        // Keeping only the expected texts ignores headers and times between them while still
        // checking their relative order.
        assertEquals(order, texts.filter { it in order })
        // The chat's title is the first visible text in its toolbar.
        assertEquals("Finance Club", visibleTexts(chat.requireView().findViewById(R.id.toolbar)).first())
        assertTrue(chat.requireView().findViewById<EditText>(R.id.edt_input).isEnabled)
    }

    @Test
    fun liveEventsOfAnotherUserShowAtOnce() {
        val ben = Peer(backend, "ben@example.com", "ben-pass-2")
        // The peer joins huddle 20 before the app opens it, so its commands below go to that
        // huddle.
        ben.join(20)
        val chat = signedIn().openJoinedChat("Ben Okafor")
        chat.waitForRow("Likewise, Ben!")

        // Sent over the peer's socket, the message must show in the open chat without any action
        // by the user.
        ben.command("send", 20, "Live hello")
        chat.waitForRow("Live hello")
        // The id of the message just sent, the last in the server's list for the huddle, is what
        // the edit, reaction and delete mutations target.
        val id = messages(20).last().id
        ben.command("is_typing", 20)
        waitUntil { chat.texts().any { it.endsWith("is typing…") } }
        // 3 s after Ben's last keystroke nobody types, and the typing row goes.
        waitUntil { chat.texts().none { it.endsWith("typing…") } }

        ben.graphQl("mutation(\$m: Int!, \$c: String!) { editHuddleMessage(messageId: \$m, newContent: \$c) { success } }", "m" to id, "c" to "Live hello, edited")
        chat.waitForRow("Live hello, edited")
        ben.graphQl("mutation(\$m: Int!, \$r: String!) { setMessageReaction(messageId: \$m, reaction: \$r) { success } }", "m" to id, "r" to "🎉")
        // A reaction chip shows the emoji followed by its count, so a single reaction reads as the
        // emoji and "1".
        waitUntil { visibleTexts(chat.row("Live hello, edited")!!.findViewById(R.id.flxl_reactions)) == listOf("🎉", "1") }
        ben.graphQl("mutation(\$m: Int!) { deleteHuddleMessage(messageId: \$m) { success } }", "m" to id)
        waitUntil { chat.row("Live hello, edited") == null }
        ben.close()
    }

    @Test
    fun sendTextShowsTypingToOthersAndAnEmptyMessageIsNotSent() {
        val ben = Peer(backend, "ben@example.com", "ben-pass-2")
        ben.join(12)
        val chat = signedIn().openJoinedChat("Study Group A")
        chat.waitForRow("Shall we meet on Sunday?")
        // Counting the server's messages first lets the check below see only what this test added.
        val before = messages(12).size

        // A whitespace-only text is not stored, yet the peer still gets a typing event from user
        // id 1.
        chat.send("   ")
        // next waits for the first socket event matching the condition, skipping the others.
        assertEquals(1, ben.next { it["msg_type"] == "IS_TYPING" }.let { (it["user"] as Map<*, *>)["id"] })
        chat.send("Hello group")
        assertEquals("Hello group", ben.next { it["msg_type"] == "MESSAGE" }["message"])
        chat.waitForRow("Hello group")
        // Exactly one new message reached the server, which shows the blank one was dropped.
        assertEquals(listOf("Hello group"), messages(12).drop(before).map { it.content })
        ben.close()
    }

    @Test
    fun replyQuotesTheMessageAndSendsItsId() {
        val chat = signedIn().openJoinedChat("Consulting Prep")
        chat.option("Done, Anna.", R.string.chat_reply)
        assertEquals("Carla Ruiz", chat.requireView().findViewById<View>(R.id.container_input).findViewById<View>(R.id.view_reply).findViewById<TextView>(R.id.text_reply_author).text.toString())
        chat.send("See you then.")
        waitUntil { messages(11).any { it.content == "See you then." } }
        // The reply's parent is 112, the id of the quoted message, the same one the reaction test
        // below finds under that text.
        assertEquals(112, messages(11).last().parent)
        // The sent row's quote shows the quoted author first and then the quoted text in double
        // quotes.
        assertEquals(listOf("Carla Ruiz", "\"Done, Anna.\""), visibleTexts(chat.waitForRow("See you then.").findViewById(R.id.view_reply)))
    }

    @Test
    fun reactWithAChipAndSeeWhoReacted() {
        val chat = signedIn().openJoinedChat("Finance Club")
        val row = chat.waitForRow("Thursday at 6 pm, room 2.01.")
        // Tapping the row's first chip adds the user's reaction to the one already there.
        row.findViewById<View>(R.id.flxl_reactions).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        // Polls the server until message 102's reactions hold that emoji under key 1.
        waitUntil { state { messages.first { it.id == 102 }.reactions[1] } == "👍" }
        // After the tap the chip's count reads 2: the reaction that was there plus the user's.
        waitUntil { visibleTexts(chat.row("Thursday at 6 pm, room 2.01.")!!.findViewById(R.id.flxl_reactions)) == listOf("👍", "2") }

        // A long press on the chip opens the details of who reacted.
        chat.row("Thursday at 6 pm, room 2.01.")!!.findViewById<View>(R.id.flxl_reactions).let { (it as android.view.ViewGroup).getChildAt(0) }.performLongClick()
        lateinit var details: ReactionDetailsFragment
        // The details fragment is looked up among the chat's parent fragment manager's fragments.
        waitUntil { chat.parentFragmentManager.fragments.filterIsInstance<ReactionDetailsFragment>().firstOrNull()?.also { details = it } != null }
        waitUntil { details.view?.let { visibleTexts(it) }.orEmpty().containsAll(listOf("Anna Berg", "Ben Okafor")) }
    }

    @Test
    fun touchingAReactionAboveTheReplyReactsToTheMessage() {
        val chat = signedIn().openJoinedChat("Consulting Prep")
        chat.option("Done, Anna.", R.string.chat_reply)
        val reactions = chat.requireView().findViewById<View>(R.id.reaction_selection_view).findViewById<ViewGroup>(R.id.flxl_reactions)
        // The bar must be shown and laid out with a height, or the window location read below
        // would be meaningless.
        waitUntil { reactions.isShown && reactions.childCount > 0 && reactions.height > 0 }
        val option = reactions.getChildAt(0) as TextView
        // A tap at the option's centre, as the window hands it to the chat's layout.
        val main = chat.requireView().findViewById<ViewGroup>(R.id.container_main)
        // Window locations of the option and of the chat's main container; their difference puts
        // the option in the container's coordinates.
        val at = IntArray(2).also(option::getLocationInWindow)
        val origin = IntArray(2).also(main::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up at the option's centre: for an option at (300, 900) in the window, 60 by
            // 40, under a container at (0, 80), the touch goes to (330, 840).
            main.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] - origin[0] + option.width / 2f, at[1] - origin[1] + option.height / 2f, 0))
        }
        // The reaction lands on message 112, the quoted one, and equals the option's text, so the
        // touch reached the reaction and not the reply behind it.
        waitUntil { state { messages.first { it.id == 112 }.reactions[1] } == option.text.toString() }
    }

    @Test
    fun editAndDeleteOwnMessage() {
        val chat = signedIn().openJoinedChat("Consulting Prep")
        // Edit puts the message's text into the input, and the next send replaces message 111's
        // content instead of posting a new message.
        chat.option("Count me in for Wednesday.", R.string.chat_edit)
        val input = chat.requireView().findViewById<EditText>(R.id.edt_input)
        waitUntil { input.text.toString() == "Count me in for Wednesday." }
        chat.send("Count me in for Thursday.")
        chat.waitForRow("Count me in for Thursday.")
        assertEquals("Count me in for Thursday.", state { messages.first { it.id == 111 }.content })

        chat.option("Count me in for Thursday.", R.string.chat_delete)
        // Deleting asks for confirmation; the positive button of the alert confirms it.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { chat.row("Count me in for Thursday.") == null }
        // The message is also gone from the server, not just from the list.
        assertTrue(state { messages.none { it.id == 111 } })
    }
}
