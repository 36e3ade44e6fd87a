/*
 * Offers each touch that falls inside target's hit rectangle to target first, shifted into
 * target's own coordinates, before the normal dispatch to the children. If target consumes it, the
 * other children get a cancel instead and the layout reports the event as handled; otherwise
 * dispatch carries on unchanged.
 */
package mba.meet.meetmba.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ParallelTouchConstraintLayout: ConstraintLayout {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int):
            this(context, attrs, defStyle, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int):
            super(context, attrs, defStyle, defStyleRes)

    var target: View? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }

        if (checkIfEventHitsTarget(ev)) {
            val view = target
            // Converts layout coordinates to target coordinates: with scrollX 0 and target.left
            // 40, a touch at x 100 reaches target at x 60.
            val offsetX = (scrollX - (view?.left ?: 0)).toFloat()
            val offsetY = (scrollY - (view?.top ?: 0)).toFloat()
            ev.offsetLocation(offsetX, offsetY)
            val handled = view?.onTouchEvent(ev) == true
            // Restores the original location because the same event object is passed on to super
            // below.
            ev.offsetLocation(-offsetX, -offsetY)
            if (handled) {
                // Cancels the event for the other children once the target has handled it
                ev.action = MotionEvent.ACTION_CANCEL
                super.dispatchTouchEvent(ev)
                return true
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun checkIfEventHitsTarget(ev: MotionEvent): Boolean {
        val rect = Rect()
        // With no target the rect stays empty and contains returns false, so the event is
        // dispatched normally.
        target?.getHitRect(rect)

        return rect.contains(ev.x.toInt(), ev.y.toInt())
    }
}
