/*
 * Covers the chat features around the messages: older pages, jumping to quoted or linked messages,
 * copy, share and report, call links, search, drafts, sender profiles, events sent as .ics files,
 * offline queueing through WorkManager, file attachments and markdown. Most tests seed the back
 * end before signing in, through post or state { }, then drive the app from MainActivity. Results
 * are read from views, the clipboard, intents recorded by Robolectric's activity shadow, the
 * DownloadManager shadow and the back end's stored messages and media. Some checks reach inside
 * Android and library classes through shadows and reflection: WorkManager's static instances, the
 * connectivity shadow's network callbacks and the list adapter's private items.
 */
package mba.meet.meetmba.screen.chat

import mba.meet.meetmba.screen.activity.visibleTexts
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import mba.meet.meetmba.R
import mba.meet.meetmba.screen.chat.main.ChatFragment
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.room.AppDatabase
import mba.meet.meetmba.screen.chat.event.EventCreatorFragment
import mba.meet.meetmba.screen.chat.markdown.span.BoldMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.LinkMarkdownSpan
import mba.meet.meetmba.screen.chat.preview.ImagePreviewFragment
import mba.meet.meetmba.screen.profile.preview.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.util.TimeZone
import kotlinx.coroutines.runBlocking

/** The chat jobs around the messages: older pages, jumping to a quoted message, copy, share, report, search, drafts, links. */
@RunWith(RobolectricTestRunner::class)
class ChatMoreJobsTest : ChatScreenTest() {
    /**
     * Adds count messages from user 1 to the huddle, reading "Note <huddle>-<index>", then an
     * optional last message with a parent; post(20, 45, 131, "Back to the start") gives Note 20-0
     * to Note 20-44 and then a reply to message 131.
     */
    private fun post(huddle: Int, count: Int, parent: Int? = null, last: String? = null) = state {
        val h = huddles.first { it.id == huddle }
        repeat(count) { postMessage(h, 1, "Note $huddle-$it") }
        last?.let { postMessage(h, 1, it, parent) }
    }

    @Test
    fun scrollingUpLoadsOlderMessages() {
        // A hundred notes push the huddle's earlier messages beyond the first page the chat loads.
        post(22, 100)
        // the reload that the socket's opening starts is over first: a page asked for while it runs is dropped, and
        // a list already scrolled to its end asks for none again
        val chat = signedIn().openJoinedChat("David Chen")
        chat.waitForRow("Note 22-99")
        // Messages of one sender within six minutes share one header: none stands between them.
        assertTrue(chat.texts().toString(), chat.texts().all { it.startsWith("Note 22-") })
        // The adapter's count once the first page is in, kept to compare with after scrolling.
        val firstPage = chat.list().adapter!!.itemCount
        // The oldest message is not on the first page.
        assertTrue(chat.row("Hi David, want to join the Saturday run?") == null)
        // Each poll that doesn't find the oldest message scrolls to the adapter's last position,
        // the top since the list is laid out from the bottom, to ask for another page; the also on
        // false keeps the condition false while it scrolls.
        waitUntil {
            chat.row("Hi David, want to join the Saturday run?") != null ||
                false.also { chat.list().scrollToPosition(chat.list().adapter!!.itemCount - 1) }
        }
        assertTrue(chat.list().adapter!!.itemCount > firstPage)
    }

    @Test
    fun tappingTheQuotedMessageJumpsToIt() {
        // A reply to message 131 after 45 notes puts the quoted message far from the newest.
        post(20, 45, parent = 131, last = "Back to the start")
        val chat = signedIn().openChat("Ben Okafor")
        // Tapping the quote must bring the quoted message into the list.
        chat.waitForRow("Back to the start").findViewById<View>(R.id.view_reply).performClick()
        chat.waitForRow("Hi Anna, nice to meet you at the welcome week.")
    }

    @Test
    fun aMessageLinkOpensTheChatAtThatMessage() {
        post(20, 45)
        val activity = signedIn()
        // A message link carries the huddle id and the message id as query parameters.
        activity.openLink("$website/huddles/huddle?id=20&messageId=131")
        // The link opens the chat in the fullscreen container, at that message.
        waitUntil { activity.fullscreen() is ChatFragment }
        activity.chat().waitForRow("Hi Anna, nice to meet you at the welcome week.")
    }

    @Test
    fun copyShareAndReportAMessage() {
        val activity = signedIn()
        val chat = activity.openChat("Finance Club")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        chat.option("I will bring the case book.", R.string.chat_copy)
        assertEquals("I will bring the case book.", clipboard.primaryClip!!.getItemAt(0).text.toString())
        chat.option("I will bring the case book.", R.string.chat_copy_message_link)
        // The copied message link ends with huddle 10 and message 103.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.endsWith("/huddles/huddle?id=10&messageId=103"))

        chat.option("I will bring the case book.", R.string.chat_share)
        // The started intent carries the actual send intent in EXTRA_INTENT, as a chooser does.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "I will bring the case book.", share.action to share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())

        chat.option("I will bring the case book.", R.string.chat_report_user)
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The report subject is the app's string formatted with huddle 10 and message 103, and the
        // body quotes the message.
        assertEquals(app.getString(R.string.app_email_report_message_subject, 10, 103), email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("I will bring the case book."))
    }

    @Test
    fun videoCallLinkGoesIntoTheInput() {
        val chat = signedIn().openChat("Consulting Prep")
        chat.waitForRow("Done, Anna.")
        chat.requireView().findViewById<View>(R.id.image_button_add).performClick()
        pick(R.string.chat_attachment_options_video_call_link)
        // The input holds a generated call link whose last part is ten letters or digits.
        assertTrue(chat.input.text.toString(), chat.input.text.matches(Regex("https://meet\\.jit\\.si/appcall-[A-Za-z0-9]{10}")))
    }

    @Test
    fun searchShowsOnlyTheMatchingMessages() {
        val chat = signedIn().openChat("Finance Club")
        chat.waitForRow("Great, see you there.")
        val toolbar = chat.requireView().findViewById<View>(R.id.toolbar)
        // The icon at the toolbar's inner left opens the search field.
        toolbar.findViewById<View>(R.id.image_left_inside).performClick()
        toolbar.findViewById<EditText>(R.id.edt_search).setText("case book")
        // A message that doesn't match the query leaves the list, while a matching one stays.
        waitUntil { chat.row("Great, see you there.") == null }
        assertTrue(chat.row("I will bring the case book.") != null)
    }

    @Test
    fun theDraftIsKeptWhenTheChatIsLeft() {
        val activity = signedIn()
        val chat = activity.openChat("Study Group A")
        chat.waitForRow("Shall we meet on Sunday?")
        chat.input.setText("Draft for later")
        // The outer left toolbar icon leaves the chat; the draft typed before must come back on
        // reopening.
        chat.requireView().findViewById<View>(R.id.toolbar).findViewById<View>(R.id.image_left_outside).performClick()
        waitUntil { activity.fullscreen() !is ChatFragment }
        val again = activity.openChat("Study Group A")
        waitUntil { again.input.text.toString() == "Draft for later" }
    }

    @Test
    fun tappingTheSenderOpensTheProfile() {
        val activity = signedIn()
        val chat = activity.openChat("Finance Club")
        chat.waitForRow("I will bring the case book.")
        val list = chat.list()
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView?>(R.id.text_name)?.text?.toString() == "Carla Ruiz" }
            .findViewById<View>(R.id.text_name).performClick()
        // The sender's profile opens in the fullscreen container.
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ProfileFragment }
        val profile = activity.top(R.id.fcv_nav_host_container_fullscreen)!!
        waitUntil { profile.view?.let { "Carla Ruiz" in visibleTexts(it) } == true }
    }

    @Test
    fun anEventIsSentAsAnIcsFile() {
        val activity = signedIn()
        val chat = activity.openJoinedChat("Finance Club")
        chat.waitForRow("I will bring the case book.")
        chat.requireView().findViewById<View>(R.id.image_button_add).performClick()
        pick(R.string.chat_attachment_options_event_creation)
        waitUntil { activity.fullscreen() is EventCreatorFragment }
        val creator = activity.fullscreen()!!.requireView()
        creator.findViewById<TextInputView>(R.id.input_title).editText.setText("Case night")
        creator.findViewById<TextInputView>(R.id.input_start_date).editText.performClick()
        waitUntil { latestDialog() is DatePickerDialog }
        (latestDialog() as DatePickerDialog).apply { updateDate(2027, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        creator.findViewById<TextInputView>(R.id.input_start_time).editText.performClick()
        waitUntil { latestDialog() is TimePickerDialog }
        (latestDialog() as TimePickerDialog).apply { updateTime(18, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        creator.findViewById<View>(R.id.image_save).performClick()

        // Back in the chat (its view made anew), the event file is the pending attachment.
        waitUntil { activity.fullscreen() === chat && chat.view?.findViewById<View>(R.id.container_input)?.findViewById<View>(R.id.view_attachment)?.isShown == true }
        // An empty text sends only the pending attachment.
        chat.send("")
        lateinit var path: String
        // Polls the server for the huddle's last message whose attachment name ends in the file
        // name followed by a double quote, then keeps its path.
        waitUntil { state { messages.lastOrNull { it.huddle == 10 && it.attachment?.name?.endsWith("Case night.ics\"") == true }?.attachment?.path }?.also { path = it } != null }
        // Media are keyed by the path without the back end's base URL, and the second part of each
        // entry holds the file's bytes.
        val ics = state { media.getValue(path.removePrefix(backend.baseUrl)).second.decodeToString() }
        assertTrue(ics, ics.contains("SUMMARY:Case night"))
        // The time zone goes by its id alone: 18:30 on 15 January 2027 in the device's zone, ending an hour later.
        val zone = TimeZone.getDefault().id
        // The seconds are matched as any two digits; only the date, hour and minute are fixed.
        assertTrue(ics, Regex("DTSTART;TZID=/$zone:20270115T1830\\d\\d").containsMatchIn(ics))
        assertTrue(ics, Regex("DTEND;TZID=/$zone:20270115T1930\\d\\d").containsMatchIn(ics))
        waitUntil { chat.list().let { l -> (0 until l.childCount).any { visibleTexts(l.getChildAt(it)).any { t -> t.endsWith("Case night.ics") } } } }
    }

    @Test
    fun aMessageSentWithoutTheSocketIsQueuedAndTheWorkerSendsIt() {
        // WorkManager keeps its instance in static fields, where an earlier test's one (on that test's App) stays.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }
        // Every WebSocket token is expired at once: the app's socket can't open, so the chat is not joined.
        backend.webSocketTokenLifetime = Duration.ZERO
        // The finally block restores the token lifetime, so later tests on the same back end get
        // working sockets even if this one fails.
        try {
            val chat = signedIn().openChat("Consulting Prep")
            chat.waitForRow("Done, Anna.")
            chat.send("Queued hello")
            // The row shows in the chat although the message never reached the server.
            chat.waitForRow("Queued hello")
            // Looks up the unique work named "DELAYED_SEND"; single fails unless exactly one entry
            // exists.
            fun work() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DELAYED_SEND").get().single()
            assertEquals(WorkInfo.State.ENQUEUED, work().state)
            assertTrue(messages(11).none { it.content == "Queued hello" })

            // The work waits for a connected, validated network (Robolectric's is neither). Once the network is back and
            // the socket opens again, the app's WorkManager runs the worker: it sends the message once, the queue empties.
            backend.webSocketTokenLifetime = Duration.ofMinutes(60)
            val manager = app.getSystemService(ConnectivityManager::class.java)
            val connectivity = shadowOf(manager)
            // Marks the shadow's active network as connected Wi-Fi.
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            val network = manager.activeNetwork!!
            // Adds the validated capability to the network's capabilities.
            val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
            connectivity.setNetworkCapabilities(network, capabilities)
            // The registered network callbacks are told directly that the network is available
            // with these capabilities.
            connectivity.networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
            waitUntil { work().state == WorkInfo.State.SUCCEEDED }
            // The worker sent the message exactly once.
            assertEquals(1, messages(11).count { it.content == "Queued hello" })
            // The app's local queue of unsent messages is empty after the worker ran.
            assertTrue(runBlocking { AppDatabase.create(app).chatDao().getAllNotSentMessages() }.isEmpty())
        } finally {
            backend.webSocketTokenLifetime = Duration.ofMinutes(60)
        }
    }

    @Test
    fun sendAFileThenDownloadAndOpenIt() {
        val activity = signedIn()
        val chat = activity.openJoinedChat("Study Group A")
        chat.waitForRow("Shall we meet on Sunday?")
        // A small text file in the app's cache, later returned as the picker's result.
        val file = File(app.cacheDir, "agenda.txt").apply { writeText("Agenda: problem set 3") }
        chat.requireView().findViewById<View>(R.id.image_button_add).performClick()
        pick(R.string.chat_attachment_options_files)
        // Choosing files starts a document picker for a result, and the test answers it with the
        // file's Uri as if the user had picked it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val staged = chat.requireView().findViewById<View>(R.id.container_input).findViewById<View>(R.id.view_attachment)
        // The picked file shows as the pending attachment above the input.
        waitUntil { staged.isShown }
        chat.send("")
        lateinit var path: String
        waitUntil { state { messages.lastOrNull { it.huddle == 12 && it.attachment?.name?.endsWith("agenda.txt\"") == true }?.attachment?.path }?.also { path = it } != null }
        // The bytes the server stored equal the file's contents.
        assertEquals("Agenda: problem set 3", state { media.getValue(path.removePrefix(backend.baseUrl)).second.decodeToString() })

        // The pending copy is replaced by the delivered message when the server's event arrives.
        waitUntil { (BaseRVAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(chat.list().adapter) as List<*>).none { it is ChatMessage && !it.isDelivered } }
        lateinit var row: View
        waitUntil { chat.list().let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { r -> visibleTexts(r).any { it.endsWith("agenda.txt") } } }?.also { row = it } != null }
        // A long press on the attachment opens its menu, where Download is picked.
        row.findViewById<View>(R.id.view_attachment).performLongClick()
        pick(R.string.chat_download)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // requestCount - 1 is the index of the latest download request, which must point at the
        // attachment's server path.
        assertEquals(path, shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
        row.findViewById<View>(R.id.view_attachment).performLongClick()
        pick(R.string.chat_copy_link)
        // Copy link puts the same server path on the clipboard.
        assertEquals(path, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        row.findViewById<View>(R.id.view_attachment).performClick()
        val view = shadowOf(activity).nextStartedActivityForResult.intent
        // A plain tap opens the file through a VIEW intent on that path.
        assertEquals(Intent.ACTION_VIEW to path, view.action to view.dataString)
    }

    @Test
    fun tappingAPictureOpensThePreview() {
        // The peer uploads a 64-byte PNG file to huddle 20 before the user signs in, so the chat
        // opens with an image message.
        Peer(backend, "ben@example.com", "ben-pass-2").upload(20, "photo.png", "image/png", ByteArray(64))
        val activity = signedIn()
        val chat = activity.openChat("Ben Okafor")
        lateinit var image: View
        // Finds the first laid-out row whose image attachment view is shown.
        waitUntil { chat.list().let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<View>(R.id.image_attachment) }.firstOrNull { it?.isShown == true } }?.also { image = it } != null }
        image.performClick()
        waitUntil { activity.top(R.id.fcv_nav_host_container_fullscreen) is ImagePreviewFragment }
    }

    @Test
    fun markdownIsShownStyledAndCopiedPlain() {
        // A message from user 4 in huddle 22 with bold and link markdown; its row shows the text
        // with the markers removed.
        state { postMessage(huddles.first { it.id == 22 }, 4, "See *you* at [the club](https://hive.example)") }
        val chat = signedIn().openChat("David Chen")
        val text = chat.waitForRow("See you at the club").findViewById<TextView>(R.id.text_content).text as Spanned
        // Exactly one bold span covers "you", and exactly one link span covers "the club".
        assertEquals("you", text.getSpans(0, text.length, BoldMarkdownSpan::class.java).single().let { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        assertEquals("the club", text.getSpans(0, text.length, LinkMarkdownSpan::class.java).single().let { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        chat.option("See you at the club", R.string.chat_copy)
        // Copying gives the plain text without the markdown markers.
        assertEquals("See you at the club", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
