package mba.meet.meetmba.core.presentation.inset

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Translates [view] while an insets animation runs:
 * - Shifting of the contents based on the deferred insets (the IME's by default).
 * - The persistent insets (the system bars by default) are subtracted from that shift.
 */
class TranslateDeferringInsetsAnimationCallback(
    private val view: View,
    val persistentInsetTypes: Int = WindowInsetsCompat.Type.systemBars(),
    val deferredInsetTypes: Int = WindowInsetsCompat.Type.ime(),
    dispatchMode: Int = WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {

    init {
        // The two masks must not share any type, otherwise an inset would be subtracted from
        // itself.
        require(persistentInsetTypes and deferredInsetTypes == 0) {
            "persistentInsetTypes and deferredInsetTypes can not contain any of  " + "same WindowInsetsCompat.Type values"
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        val typesInset: Insets = insets.getInsets(deferredInsetTypes)
        val otherInset: Insets = insets.getInsets(persistentInsetTypes)
        // Only the part of the deferred inset that exceeds the persistent inset moves the view,
        // and it is floored at zero. Example: IME bottom 900 and nav bar bottom 120 give a bottom
        // of 780, so translationY is -780.
        val diff: Insets = Insets.max(Insets.subtract(typesInset, otherInset), Insets.NONE)
        view.translationX = (diff.left - diff.right).toFloat()
        view.translationY = (diff.top - diff.bottom).toFloat()
        return insets
    }

    /**
     * When the animation completes, the translation is reset to 0 on both axes.
     */
    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        view.translationX = 0f
        view.translationY = 0f
    }
}
