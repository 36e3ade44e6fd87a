package mba.meet.meetmba.screen.chat.list.message

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.core.utils.dimension.DimensionsHelper
import kotlin.math.abs

/**
 * Lets a message row be dragged sideways in [mode]'s direction by up to 64 dp. Letting it go after
 * it has been pulled the whole way calls [onSwipe] with its position; the row always slides back.
 */
class MessageSwipeController(
    context: Context,
    private val mode: Mode,
    private val onSwipe: (position: Int) -> Unit,
) : ItemTouchHelper.Callback() {

    enum class Mode(val direction: Int) {
        ToLeft(ItemTouchHelper.LEFT),
        ToRight(ItemTouchHelper.RIGHT),
    }

    private val maxShift = DimensionsHelper.dpToPx(context, 64).toFloat()
    private var isPulledOut = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ChatMessageViewHolder) makeMovementFlags(0, mode.direction) else 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    // the row never leaves the list: it always slides back
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = Float.MAX_VALUE

    override fun getSwipeEscapeVelocity(defaultValue: Float) = Float.MAX_VALUE

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val shift = dX.coerceIn(-maxShift, maxShift)
        if (isCurrentlyActive) {
            isPulledOut = abs(shift) >= maxShift
        } else if (isPulledOut) {
            isPulledOut = false
            onSwipe(viewHolder.bindingAdapterPosition)
        }
        super.onChildDraw(c, recyclerView, viewHolder, shift, dY, actionState, isCurrentlyActive)
    }
}
