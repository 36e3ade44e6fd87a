/*
 * Shared helpers for the huddle tests, written mostly as MainActivity extensions that find views
 * of the HuddleListFragment in the main nav host container. Lookups go from that screen to its
 * toolbar, list or sidebar, and each finder polls with waitUntil from RunningAppTest until the
 * wanted view appears. The helpers need the huddle list to be the top fragment, or the cast in
 * huddles fails. Dialog helpers work on the latest Robolectric dialog, and state runs a block
 * against the back end's state while holding its lock.
 */
package mba.meet.meetmba.screen.huddles

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.RunningAppTest
import mba.meet.meetmba.screen.huddles.list.HuddleListFragment
import org.robolectric.shadows.ShadowDialog

/** Ways into the huddle list screen (tab "Huddles") for its job tests. */
abstract class HuddleListScreen : RunningAppTest() {
    /**
     * The cast fails if any other fragment is on top of the main container.
     */
    protected val MainActivity.huddles get() = top(R.id.fcv_nav_host_container) as HuddleListFragment

    private fun MainActivity.inScreen(id: Int): View = huddles.requireView().findViewById(id)

    protected val MainActivity.list: RecyclerView
        get() = inScreen(R.id.swipe_refresh_layout).findViewById(R.id.rv_list)

    protected fun MainActivity.toolbarButton(id: Int): View = inScreen(R.id.toolbar).findViewById(id)

    /**
     * Gives null when the view has no child with that id, which lets rows and sidebarTitles skip
     * list children that are not titled rows.
     */
    private fun View.text(id: Int) = findViewById<TextView?>(id)?.text?.toString()

    /** The names of the rows shown, in order. */
    protected fun MainActivity.rows(): List<String> = list.children.mapNotNull { it.text(R.id.text_name) }.toList()

    /**
     * Passes only when the names shown equal the given ones in order and count; with no names it
     * waits for an empty list.
     */
    protected fun MainActivity.showsRows(vararg names: String) = debug { waitUntil { rows() == names.toList() } }

    /**
     * Any IllegalStateException from the block, as a failed wait gives, first prints the rows,
     * sidebar titles, toast and fullscreen fragment, then is rethrown so the test still fails.
     */
    protected fun MainActivity.debug(block: () -> Unit) = try { block() } catch (e: IllegalStateException) {
        println("On screen: rows=${rows()} sidebar=${sidebarTitles()} toast=${toast()} top=${top(R.id.fcv_nav_host_container_fullscreen)}")
        throw e
    }

    protected fun MainActivity.row(name: String): View {
        lateinit var found: View
        // found is set inside the predicate the moment the row appears, so the return is only
        // reached after a match.
        debug { waitUntil { list.children.firstOrNull { it.text(R.id.text_name) == name }?.also { found = it } != null } }
        return found
    }

    protected fun MainActivity.tapRow(name: String) = row(name).findViewById<View>(R.id.container_content).performClick()

    protected fun MainActivity.longPressRow(name: String) = row(name).findViewById<View>(R.id.container_content).performLongClick()

    protected val MainActivity.sidebar: RecyclerView
        get() = inScreen(R.id.nav_view_lists).findViewById(R.id.rv_content)

    protected fun MainActivity.sidebarTitles(): List<String> = sidebar.children.mapNotNull { it.text(R.id.text_title) }.toList()

    protected fun MainActivity.sidebarItem(title: String): View {
        lateinit var found: View
        debug { waitUntil { sidebar.children.firstOrNull { it.text(R.id.text_title) == title }?.also { found = it } != null } }
        return found
    }

    /** Opens the sidebar from the toolbar logo and picks a list. */
    protected fun MainActivity.openList(title: String) {
        // image_left_outside opens the sidebar; sidebarItem then waits for the title before the
        // click.
        toolbarButton(R.id.image_left_outside).performClick()
        sidebarItem(title).performClick()
    }

    protected fun MainActivity.search(text: String) {
        // The search field is opened first and its text then set directly, with no typing events.
        toolbarButton(R.id.image_left_inside).performClick()
        inScreen(R.id.toolbar).findViewById<TextView>(R.id.edt_search).text = text
    }

    /**
     * Collects every TextView in the tree by depth-first recursion; other leaf views give nothing.
     */
    protected fun textsUnder(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> view.children.flatMap { textsUnder(it) }.toList()
        else -> listOf()
    }

    /** Picks the row of the options dialog (huddle, list or sorting options) whose text starts with [text]. */
    protected fun chooseOption(text: String) {
        lateinit var row: View
        // Only a dialog that is still showing counts, so an earlier dismissed one is ignored, and
        // a row matches when any of its texts starts with the prefix.
        waitUntil {
            val dialog = ShadowDialog.getLatestDialog()
            val rows = dialog?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.rv_list)?.children.orEmpty()
            rows.firstOrNull { r -> textsUnder(r).any { it.text.startsWith(text) } }?.also { row = it } != null
        }
        row.performClick()
    }

    /** Answers the open confirmation dialog with its positive button. */
    protected fun confirm(): String {
        lateinit var dialog: AlertDialog
        // Waits for an AlertDialog whose positive button is shown, so a dialog still being built
        // is not answered; the message is read before the click closes it.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.isShown == true }?.also { dialog = it } != null }
        val message = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return message
    }

    /**
     * The block runs while holding the state object's lock, so no other holder of that lock can
     * change the state mid-read.
     */
    protected fun <T> state(read: stubs.backend.State.() -> T): T = synchronized(backend.state) { backend.state.read() }
}
