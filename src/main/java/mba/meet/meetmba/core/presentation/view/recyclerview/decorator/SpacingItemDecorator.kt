package mba.meet.meetmba.core.presentation.view.recyclerview.decorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Item Decorator that puts space between items
 *
 * @property orientation The orientation of the list
 * @property space The spacing between items, in pixels
 * @property reversed If the adapter is reversed
 */
open class SpacingItemDecorator(
    protected val orientation: Orientation,
    private val space: Int,
    private val reversed: Boolean = false,
) : RecyclerView.ItemDecoration() {
    /**
     * The orientation of the layout
     */
    enum class Orientation {
        Horizontal,
        Vertical,
    }

    /** @suppress */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Covers the first item and NO_POSITION (-1), so spacing goes only between items: n items
        // get n - 1 gaps.
        if (position <= 0) return

        // With a reversed adapter the earlier item sits below or to the right, so the gap moves to
        // that side.
        when (reversed) {
            false -> setSpacing(outRect)
            true -> setSpacingReversed(outRect)
        }
    }

    /** @suppress */
    private fun setSpacing(outRect: Rect) {
        // Any orientation other than Vertical is treated as horizontal.
        when (orientation) {
            Orientation.Vertical -> outRect.top = space
            else -> outRect.left = space
        }
    }

    /** @suppress */
    private fun setSpacingReversed(outRect: Rect) {
        when (orientation) {
            Orientation.Vertical -> outRect.bottom = space
            else -> outRect.right = space
        }
    }
}
