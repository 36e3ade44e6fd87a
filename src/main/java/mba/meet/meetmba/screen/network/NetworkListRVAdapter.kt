/*
 * Builds the rows of a paginated network list and sends each row's taps to a ClickListener, using
 * the holder's position at the moment of the event. createNormalViewHolder inflates the binding,
 * and createViewHolder attaches the listeners. The listeners are set once per holder, not on each
 * bind. The action button's touch handler keeps its own press state in captured locals, tracking
 * each press from down to up.
 */
package mba.meet.meetmba.screen.network

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.BasePaginationRVListAdapter
import mba.meet.meetmba.databinding.ItemNetworkBinding
import mba.meet.meetmba.model.network.NetworkItem
import mba.meet.meetmba.utils.ImageLoader

class NetworkListRVAdapter(
    private val imageLoader: ImageLoader,
    private val listener: ClickListener
) : BasePaginationRVListAdapter<NetworkItem>() {

    /**
     * Positions come from bindingAdapterPosition, which is RecyclerView.NO_POSITION (-1) while a
     * holder is being removed.
     */
    interface ClickListener {
        fun onClick(position: Int)
        fun onActionClick(position: Int)
        fun onActionRelease()
        fun onChangeLongMode(mode: Boolean)
    }

    override fun createNormalViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<NetworkItem> {
        val binding = ItemNetworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return createViewHolder(binding)
    }

    private fun createViewHolder(binding: ItemNetworkBinding): NetworkItemViewHolder {
        val viewHolder = NetworkItemViewHolder(binding, imageLoader)
        // The position is read when the click happens, so it stays correct after items shift.
        binding.root.setOnClickListener { listener.onClick(viewHolder.bindingAdapterPosition) }
        binding.imageButtonActions.setOnClickListener { listener.onActionClick(viewHolder.bindingAdapterPosition) }
        // These locals are captured by the touch lambda, so each holder gets its own pair.
        var longClick = false
        var timerMs: Long = 0
        // In invitation mode a press on the action button starts a long-press mode that ends on release
        binding.imageButtonActions.setOnTouchListener listener@{ v, event ->
            when(viewHolder.invitationMode) {
                // Returning false lets the view handle the touch itself, so the plain click
                // listener above fires instead.
                false -> return@listener false
                else -> {}
            }
            when {
                // Consuming the down blocks the normal click, so onActionClick is sent from here.
                !longClick && event.action == MotionEvent.ACTION_DOWN -> {
                    timerMs = System.currentTimeMillis()
                    longClick = true
                    listener.onChangeLongMode(true)
                    listener.onActionClick(viewHolder.bindingAdapterPosition)
                }
                longClick && event.action == MotionEvent.ACTION_UP -> {
                    val millisDiff = System.currentTimeMillis() - timerMs
                    // A press held from 1000 to 1200 ms gives 200, so no release is sent. Held to
                    // 1300 ms it gives 300, which is over 250, so onActionRelease runs.
                    if (millisDiff > 250) {
                        listener.onActionRelease()
                    }
                    longClick = false
                    listener.onChangeLongMode(false)
                }
                else -> {
                    // Moves keep long mode and a cancel ends it; other events clear the flag and
                    // are passed on unconsumed.
                    if (longClick && event.action == MotionEvent.ACTION_MOVE) return@listener true
                    if (longClick && event.action == MotionEvent.ACTION_CANCEL) listener.onChangeLongMode(false)
                    longClick = false
                    return@listener false
                }
            }
            true
        }
        return viewHolder
    }
}
