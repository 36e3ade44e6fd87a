package mba.meet.meetmba.screen.chat

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.model.app.AppConfiguration
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.RunningAppTest
import mba.meet.meetmba.screen.activity.visibleTexts
import mba.meet.meetmba.screen.chat.main.ChatFragment
import mba.meet.meetmba.screen.chat.main.ChatViewModel
import org.junit.After
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.backend.State

/**
 * Base of the tests that open a huddle's chat from the huddle list or a link and read, long-press and write its
 * messages, and use the dialogs and lists the chat's screens show; on a tall screen, so that the lists show all their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
abstract class ChatScreenTest : RunningAppTest() {
    /** FileProvider keeps each authority's roots in a static cache, and the next test has another cache directory. */
    @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** The website of the school the tests sign in to. */
    protected val website get() = AppConfiguration.HuddlesApp.LBS.websiteUrl

    protected fun MainActivity.fullscreen() = top(R.id.fcv_nav_host_container_fullscreen)

    protected fun MainActivity.chat() = fullscreen() as ChatFragment

    protected fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map(list::getChildAt)

    /** The row of [list] that shows [text], once it is there. */
    protected fun row(list: () -> RecyclerView?, text: String): View {
        lateinit var found: View
        waitUntil { list()?.let { l -> rows(l).firstOrNull { text in visibleTexts(it) } }?.also { found = it } != null }
        return found
    }

    /** Taps the huddle's row in the huddle list (scrolling down to it) and waits for its chat. */
    protected fun MainActivity.openChat(name: String): ChatFragment {
        lateinit var row: View
        waitUntil {
            val list = top(R.id.fcv_nav_host_container)?.view?.findViewById<RecyclerView>(R.id.rv_list) ?: return@waitUntil false
            rows(list).firstOrNull { it.findViewById<TextView?>(R.id.text_name)?.text?.toString() == name }?.also { row = it } != null ||
                false.also { list.scrollBy(0, 200) }
        }
        row.findViewById<View>(R.id.container_content).performClick()
        waitUntil { fullscreen() is ChatFragment }
        return chat()
    }

    /**
     * Opens the chat as [openChat] does and waits until it has joined the huddle's live events on the stand-in and the
     * reload that the socket's opening starts is done.
     */
    protected fun MainActivity.openJoinedChat(name: String): ChatFragment {
        val joins = backend.joins()
        return openChat(name).also { chat ->
            val model = ChatFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(chat) as ChatViewModel
            waitUntil { backend.joins() > joins && model.isUpdating.value == false }
        }
    }

    /** Hands [link] to the running activity as the system does for a tapped web link. */
    protected fun MainActivity.openLink(link: String) {
        // The app ignores a second navigation to the same screen within 600 ms, a user's double tap.
        Thread.sleep(600)
        ReflectionHelpers.callInstanceMethod<Unit>(this, "onNewIntent", ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
    }

    protected fun ChatFragment.list() = requireView().findViewById<RecyclerView>(R.id.rv_list)

    protected fun ChatFragment.texts() = visibleTexts(list())

    protected fun ChatFragment.row(text: String): View? =
        rows(list()).firstOrNull { it.findViewById<TextView?>(R.id.text_content)?.text?.toString() == text }

    protected fun ChatFragment.waitForRow(text: String): View {
        waitUntil { row(text) != null }
        return row(text)!!
    }

    protected val ChatFragment.input get() = requireView().findViewById<EditText>(R.id.edt_input)

    protected fun ChatFragment.send(text: String) {
        input.setText(text)
        requireView().findViewById<View>(R.id.image_button_send).performClick()
    }

    /** Long-presses the message and picks the option from the dialog. */
    protected fun ChatFragment.option(text: String, option: Int) {
        waitForRow(text).findViewById<View>(R.id.text_content).performLongClick()
        pick(option)
    }

    protected fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The open alert dialog's message, once one shows. */
    protected fun alert(): AlertDialog {
        waitUntil { latestDialog() is AlertDialog }
        return latestDialog() as AlertDialog
    }

    protected fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Taps the row showing [text] in the open options dialog. */
    protected fun pickOption(text: String) {
        row({ latestDialog()?.findViewById(R.id.rv_list) }, text).performClick()
    }

    protected fun pick(option: Int) = pickOption(string(option))

    protected fun optionTexts(): List<String> =
        latestDialog()?.findViewById<RecyclerView>(R.id.rv_list)?.let { rows(it).flatMap(::visibleTexts) }.orEmpty()

    /** The items of the open popup menu (a list in a window of its own), by their texts. */
    protected fun popupItems(): Map<String, () -> Unit> {
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        val list = ReflectionHelpers.getField<List<View>>(global, "mViews").reversed().firstNotNullOfOrNull { root ->
            generateSequence(listOf(root)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() } }
                .takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<ListView>().firstOrNull()
        } ?: return emptyMap()
        return (0 until list.childCount).associate { i ->
            visibleTexts(list.getChildAt(i)).joinToString() to { list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i)); Unit }
        }
    }

    protected fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    protected fun <T> state(read: State.() -> T): T = synchronized(backend.state) { backend.state.read() }

    protected data class Sent(val id: Int, val content: String, val parent: Int?)

    protected fun messages(huddle: Int) = state { messages.filter { it.huddle == huddle }.map { Sent(it.id, it.content, it.parent) } }
}
