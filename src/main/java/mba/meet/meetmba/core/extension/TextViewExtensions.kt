/*
 * Sets a TextView's text or colour from resources, logging failed lookups or formatting instead of
 * throwing, and can fit maxLines to the laid-out height.
 */
package mba.meet.meetmba.core.extension

import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun TextView.setStringFromResource(@StringRes resId: Int) {
    try {
        text = resources.getString(resId)
    } catch (e: Exception) {
        e.log()
    }
}

fun TextView.setStringFromResource(@StringRes resId: Int, vararg params: Any?) {
    try {
        text = resources.getString(resId, *params)
    } catch (e: Exception) {
        e.log()
    }
}

/**
 * quantity only selects the plural form; params fill the format arguments, so pass the count again
 * if the string shows it.
 */
fun TextView.setQuantityStringFromResource(
    @PluralsRes resId: Int,
    quantity: Int,
    vararg params: Any?
) {
    try {
        text = resources.getQuantityString(resId, quantity, *params)
    } catch (e: Exception) {
        e.log()
    }
}

fun TextView.setTextColorRes(@ColorRes resId: Int) {
    try {
        setTextColor(ContextCompat.getColor(this.context, resId))
    } catch (e: Exception) {
        e.log()
    }
}

fun TextView.calculateManualEllipsize() {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // This runs once after layout, when height is known; a height of 100 px with a
                // lineHeight of 24 gives maxLines 4 by integer division.
                maxLines = height / lineHeight
                ellipsize = TextUtils.TruncateAt.END
            }
        },
    )
}
