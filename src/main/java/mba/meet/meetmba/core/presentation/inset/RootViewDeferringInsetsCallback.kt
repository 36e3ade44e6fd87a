package mba.meet.meetmba.core.presentation.inset

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the root view by the [persistentInsetTypes] (the system bars) and the [deferredInsetTypes]
 * (the IME). While an animation of the deferred types runs, only the persistent ones are applied,
 * so that [TranslateDeferringInsetsAnimationCallback] can move the content; when it ends, the
 * last insets are applied in full.
 */
class RootViewDeferringInsetsCallback(
    val persistentInsetTypes: Int,
    val deferredInsetTypes: Int
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener {

    init {
        require(persistentInsetTypes and deferredInsetTypes == 0) {
            "persistentInsetTypes and deferredInsetTypes can not contain any of the same WindowInsetsCompat.Type values"
        }
    }

    private var view: View? = null
    private var lastWindowInsets: WindowInsetsCompat? = null
    private var deferredInsets = false

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        lastWindowInsets = windowInsets
        val types = if (deferredInsets) persistentInsetTypes else persistentInsetTypes or deferredInsetTypes
        val typeInsets = windowInsets.getInsets(types)
        v.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and deferredInsetTypes != 0) {
            deferredInsets = true
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnims: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat = insets

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (deferredInsets && (animation.typeMask and deferredInsetTypes) != 0) {
            deferredInsets = false
            val v = view
            val insets = lastWindowInsets
            if (v != null && insets != null) {
                ViewCompat.dispatchApplyWindowInsets(v, insets)
            }
        }
    }
}
