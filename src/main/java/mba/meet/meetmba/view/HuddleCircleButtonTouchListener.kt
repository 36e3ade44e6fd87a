/*
 * Contract for a view that receives move events forwarded from a parent.
 */
package mba.meet.meetmba.view

import android.view.MotionEvent

interface HuddleCircleButtonTouchListener {

    fun transferTouch(ev: MotionEvent?): Boolean
}
