/*
 * Loading overlay that swallows clicks and debounces visibility changes, applying only the last
 * requested state 250 ms after the latest call, with a transition.
 */
package mba.meet.meetmba.core.presentation.view.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import mba.meet.meetmba.core.databinding.ViewLoadingBinding

class LoadingView : FrameLayout {
    private val binding = ViewLoadingBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The pending delayed visibility change, or null when none is queued.
     */
    private var callback: Runnable? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0)
            : super(context, attrs, defStyle, defStyleRes)

    init {
        // Swallow click events to the component under
        setOnClickListener {

        }
    }

    override fun setVisibility(visibility: Int) {
        // Cancelling the queued change means that, for example, VISIBLE followed by GONE 100 ms
        // later applies only GONE, at 350 ms.
        callback?.apply {
            removeCallbacks(this)
            callback = null
        }
        callback = Runnable {
            callback = null
            TransitionManager.beginDelayedTransition(this)
            super.setVisibility(visibility)
        }
        postDelayed(callback, 250)
    }

    /**
     * Skips the delay and the transition, setting the state at once.
     */
    fun setVisibleImmediately(visible: Boolean) {
        super.setVisibility(if (visible) VISIBLE else GONE)
    }

    fun setVisibilityImmediately(visibility: Int) {
        super.setVisibility(visibility)
    }
}
