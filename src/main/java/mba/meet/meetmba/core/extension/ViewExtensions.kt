/*
 * Small helpers on View and RecyclerView. They wrap listener registration in plain Kotlin lambdas
 * and turn a Boolean into a visibility constant. They also report whether a linear list still has
 * items beyond its fully visible area, and show or hide the soft keyboard through
 * InputMethodManager.
 */
package mba.meet.meetmba.core.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun View.setOnClickCallback(callback: () -> Unit) {
    setOnClickListener {
        callback()
    }
}

fun View.clearClickListener() {
    setOnClickListener(null)
}

fun View.setOnFocusChangeCallback(callback: (hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        callback(hasFocus)
    }
}

fun View.setVisibility(isVisible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike setVisibleOrGone below, which frees it.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Whether the last item of the list is not yet completely visible.
 */
fun RecyclerView.isScrollable(): Boolean {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return false
    val adapter = adapter ?: return false
    // With 10 items and position 7 as the last fully visible one, 7 < 9 gives true; at 9 it gives
    // false. An empty list yields -1 < -1, so false.
    return layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1
}

/**
 * Open keyboard to receive text input
 *
 * @param startDelay - delay in ms before showing a keyboard
 */
fun View.showKeyboard(startDelay: Long = 100L) {
    val context = context ?: return
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

    // The keyboard is only requested after focus is actually taken, and it is shown startDelay ms
    // later.
    if (requestFocus()) {
        postDelayed({ imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }, startDelay)
    }
}

fun View.hideKeyboard() {
    val context = context ?: return
    // A view without a window token gets nothing hidden and keeps its focus.
    val windowToken = windowToken ?: return

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}
