package mba.meet.meetmba.screen.chat

import mba.meet.meetmba.screen.activity.visibleTexts
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.RunningAppTest
import mba.meet.meetmba.screen.chat.main.ChatFragment
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import stubs.backend.State

/** Base of the chat job tests: opens a huddle's chat from My huddles and reads, long-presses and writes its messages. */
abstract class ChatScreenTest : RunningAppTest() {
    /** FileProvider keeps each authority's roots in a static cache, and the next test has another cache directory. */
    @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    protected fun MainActivity.chat() = top(R.id.fcv_nav_host_container_fullscreen) as? ChatFragment

    /** Taps the huddle's row in My huddles (scrolling down to it) and waits for its chat. */
    protected fun MainActivity.openChat(name: String): ChatFragment {
        lateinit var row: View
        waitUntil {
            val list = findViewById<RecyclerView>(R.id.rv_list)
            (0 until list.childCount).map(list::getChildAt)
                .firstOrNull { it.findViewById<TextView?>(R.id.text_name)?.text?.toString() == name }?.also { row = it } != null ||
                false.also { list.scrollBy(0, 200) }
        }
        row.findViewById<View>(R.id.container_content).performClick()
        waitUntil { chat() != null }
        return chat()!!
    }

    protected fun ChatFragment.list() = requireView().findViewById<RecyclerView>(R.id.rv_list)

    protected fun ChatFragment.texts() = visibleTexts(list())

    protected fun ChatFragment.row(text: String): View? = list().let { list ->
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView?>(R.id.text_content)?.text?.toString() == text }
    }

    protected fun ChatFragment.waitForRow(text: String): View {
        waitUntil { row(text) != null }
        return row(text)!!
    }

    protected val ChatFragment.input get() = requireView().findViewById<EditText>(R.id.edt_input)

    protected fun ChatFragment.send(text: String) {
        input.setText(text)
        requireView().findViewById<View>(R.id.image_button_send).performClick()
    }

    /** Picks the option from the options dialog on screen. */
    protected fun pick(option: Int) {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { options.childCount > 0 }
        (0 until options.childCount).map(options::getChildAt).first { app.getString(option) in visibleTexts(it) }.performClick()
    }

    /** Long-presses the message and picks the option from the dialog. */
    protected fun ChatFragment.option(text: String, option: Int) {
        waitForRow(text).findViewById<View>(R.id.text_content).performLongClick()
        pick(option)
    }

    protected fun <T> state(read: State.() -> T): T = synchronized(backend.state) { backend.state.read() }

    protected data class Sent(val id: Int, val content: String, val parent: Int?)

    protected fun messages(huddle: Int) = state { messages.filter { it.huddle == huddle }.map { Sent(it.id, it.content, it.parent) } }
}
