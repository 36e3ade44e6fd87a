/*
 * Delays every visibility change by 250 ms, and each call replaces any pending change, so only the
 * last request is applied. For example, VISIBLE followed by GONE 100 ms later leaves the bar
 * hidden without it ever flashing on screen.
 */
package mba.meet.meetmba.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class MessageLoadingView: ProgressBar {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, android.R.attr.progressBarStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):
            super(context, attrs, defStyleAttr, defStyleRes)

    private var callback: Runnable? = null

    override fun setVisibility(visibility: Int) {
        callback?.let {
            removeCallbacks(it)
            callback = null
        }

        callback = Runnable {
            // Cleared before applying, so the next call has no finished runnable left to remove.
            callback = null
            super.setVisibility(visibility)
        }

        postDelayed(callback, 250L)
    }
}
