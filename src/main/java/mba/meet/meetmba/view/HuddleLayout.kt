/*
 * Routes every move event to target, when set, instead of the child views; all other events use
 * normal dispatch.
 */
package mba.meet.meetmba.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class HuddleLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(
  context,
  attrs,
  defStyle,
  defStyleRes
) {

  var target: HuddleCircleButtonTouchListener? = null

  /**
   * Returns target's result, which HuddleCircleButton always leaves false, so forwarded moves are
   * reported unhandled.
   */
  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    return if (ev?.action == MotionEvent.ACTION_MOVE && target != null) {
      target?.transferTouch(ev) ?: false
    } else {
      super.dispatchTouchEvent(ev)
    }
  }
}
