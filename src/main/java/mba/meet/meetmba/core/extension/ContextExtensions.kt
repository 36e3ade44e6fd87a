/*
 * Shows long toasts from text or a string resource id, and shows or hides the soft keyboard for a
 * view. showToast forwards each value by its runtime type to a private overload and ignores any
 * other type.
 */
package mba.meet.meetmba.core.extension

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.StringRes

fun Context.showToast(msg: Any) {
    // Smart casts pick the String or Int overload here, so these calls never recurse into this
    // function.
    when (msg) {
        is String -> {
            showToast(msg)
        }

        is Int -> {
            showToast(msg)
        }
    }
}

private fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

private fun Context.showToast(@StringRes msgResId: Int) {
    try {
        showToast(getString(msgResId))
    } catch (e: Resources.NotFoundException) {
        e.log()
    }
}

fun Context?.showKeyboard(view: View) {
    if (this == null) return
    val imm = getSystemService(InputMethodManager::class.java) ?: return
    if (view.requestFocus()) {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context?.hideKeyboard(view: View) {
    if (this == null) return
    // A view that is not attached has no window token, so nothing is hidden and the view keeps its
    // focus.
    val iBinder = view.windowToken ?: return
    val inputMethodManager = getSystemService(InputMethodManager::class.java)
    inputMethodManager?.hideSoftInputFromWindow(iBinder, 0)
    view.clearFocus()
}
