/*
 * Reports the adapter position of the view a SnapHelper would snap to, calling
 * onSnapPositionChange only when that position differs from the last one reported. Behavior
 * decides whether the check runs on every scroll step or only once scrolling goes idle.
 */
package mba.meet.meetmba.core.presentation.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * A custom implementation for snapping when scroll
 */
abstract class SnapOnScrollListener(private val snapHelper: SnapHelper,
                                    val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL) : RecyclerView.OnScrollListener()  {

    /**
     * Starts at NO_POSITION, so the first snap view found is reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        // Repeated scroll steps over the same item are ignored. Moving from item 2 to item 3
        // reports 3 once, and losing the snap view reports NO_POSITION.
        if (this.snapPosition != snapPosition) {
            onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        // A missing layout manager or a missing snap view yields NO_POSITION.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }


    abstract fun onSnapPositionChange(position: Int)

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
