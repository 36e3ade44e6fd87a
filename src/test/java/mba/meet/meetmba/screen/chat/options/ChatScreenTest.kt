package mba.meet.meetmba.screen.chat.options

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.model.app.AppConfiguration
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.RunningAppTest
import mba.meet.meetmba.screen.activity.visibleTexts
import mba.meet.meetmba.screen.chat.main.ChatFragment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Opening a huddle's chat from the huddle list or a link, and the dialogs and lists the chat's screens show; on a tall
 * screen, so that the lists show all their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
abstract class ChatScreenTest : RunningAppTest() {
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

    /** Taps the huddle's row in the huddle list and waits for its chat. */
    protected fun MainActivity.openChat(name: String): ChatFragment {
        row({ top(R.id.fcv_nav_host_container)?.view?.findViewById(R.id.rv_list) }, name)
            .findViewById<View>(R.id.container_content).performClick()
        waitUntil { fullscreen() is ChatFragment }
        return chat()
    }

    /** Hands [link] to the running activity as the system does for a tapped web link. */
    protected fun MainActivity.openLink(link: String) {
        // The app ignores a second navigation to the same screen within 600 ms, a user's double tap.
        Thread.sleep(600)
        ReflectionHelpers.callInstanceMethod<Unit>(this, "onNewIntent", ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
    }

    protected fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The open alert dialog's message, once one shows. */
    protected fun alert(): AlertDialog {
        waitUntil { latestDialog() is AlertDialog }
        return latestDialog() as AlertDialog
    }

    protected fun AlertDialog.message(): String = findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    /** Taps the row showing [text] in the open options dialog. */
    protected fun pickOption(text: String) {
        row({ latestDialog()?.findViewById(R.id.rv_list) }, text).performClick()
    }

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
}
