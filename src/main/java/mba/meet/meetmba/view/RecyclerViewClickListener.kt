package mba.meet.meetmba.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports every tap on a RecyclerView to [onClick], wherever it lands. The touch is not taken from
 * the list, so its rows still get their own clicks and scrolling.
 */
class RecyclerViewClickListener(
    context: Context,
    private val onClick: () -> Unit,
) : RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return false
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        return false
    }
}
