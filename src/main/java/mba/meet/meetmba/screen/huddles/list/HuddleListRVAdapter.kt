/*
 * Turns a paginated list of HuddleItem into RecyclerView rows in one of two layouts, chosen by the
 * current list mode: swipeable huddle rows or plain invite-request rows. Each huddle row has a
 * right-edge options panel tracked by a swipe item manager set to Single mode. Taps on row
 * content, options and the actions button go to the ClickListener with the holder's adapter
 * position as read at tap time. The options mode, once set, is pushed into each huddle holder
 * before the base class binds it.
 */
package mba.meet.meetmba.screen.huddles.list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.util.Attributes

import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.BasePaginationRVListAdapter
import mba.meet.meetmba.databinding.ItemHuddleBinding
import mba.meet.meetmba.databinding.ItemHuddleInviteRequestsBinding
import mba.meet.meetmba.model.huddle.HuddleItem
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor
import mba.meet.meetmba.utils.ImageLoader

class HuddleListRVAdapter(
    private val currentUserId: Int?,
    private val listener: ClickListener,
    private val imageLoader: ImageLoader,
    private val markdownProcessor: MarkdownProcessor,
) : BasePaginationRVListAdapter<HuddleItem>(),
    SwipeAdapterInterface {

    enum class OptionsMode {
        Hide,
        UnHide,
        None
    }

    enum class ListMode {
        Huddles,
        HuddleInviteRequests,
    }

    interface ClickListener {
        fun onClick(position: Int)
        fun onLongClick(position: Int)
        fun onHide(position: Int)
        fun onMore(position: Int)
        fun onMute(position: Int)
        fun onClearUnreads(position: Int)
        fun onActionClick(position: Int)
        fun onActionRelease()
        fun onChangeLongMode(mode: Boolean)
    }

    /**
     * Stays null until setOptionsMode is first called, so holders keep their own default until
     * then.
     */
    private var optionsMode: OptionsMode? = null
    private var listMode: ListMode = ListMode.Huddles

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    private val mItemManger: SwipeItemRecyclerManger = SwipeItemRecyclerManger(this).apply {
        setMode(Attributes.Mode.Single)
    }

    /**
     * Using the mode's ordinal as the view type means holders created under the other mode are
     * never reused for rows of the current mode.
     */
    override fun getNormalViewType(position: Int) = listMode.ordinal

    override fun createNormalViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HuddleItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (listMode) {
            ListMode.Huddles -> {
                val binding = ItemHuddleBinding.inflate(inflater, parent, false)
                createHuddleViewHolder(binding)
            }

            ListMode.HuddleInviteRequests -> {
                val binding = ItemHuddleInviteRequestsBinding.inflate(inflater, parent, false)
                createHuddleInviteRequestsViewHolder(binding)
            }
        }
    }

    private fun createHuddleViewHolder(binding: ItemHuddleBinding): HuddleItemViewHolder {
        val holder = HuddleItemViewHolder(binding, imageLoader, markdownProcessor, currentUserId)
        binding.imageButtonActions.setOnClickListener {
            // bindingAdapterPosition is read when the tap happens, so it can be RecyclerView's
            // NO_POSITION (-1) for a row being removed; it is passed on unchanged.
            listener.onActionClick(holder.bindingAdapterPosition)
        }
        binding.root.setShowMode(SwipeLayout.ShowMode.LayDown)
        binding.root.addDrag(SwipeLayout.DragEdge.Right, binding.containerOptions)
        binding.containerContent.setOnClickListener {
            // While any row is swiped open, a tap on content only closes rows, so the first tap
            // after a swipe dismisses instead of opening the huddle.
            if (mItemManger.isAnyItemOpen()) {
                mItemManger.closeAllItems()
            } else {
                listener.onClick(holder.bindingAdapterPosition)
            }
        }
        binding.containerContent.setOnLongClickListener {
            listener.onLongClick(holder.bindingAdapterPosition)
            true
        }
        binding.viewMore.setOnClickListener {
            binding.root.close(true)
            listener.onMore(holder.bindingAdapterPosition)
        }
        binding.viewMute.setOnClickListener {
            binding.root.close(true)
            listener.onMute(holder.bindingAdapterPosition)
        }
        binding.viewUnreads.setOnClickListener {
            binding.root.close(true)
            listener.onClearUnreads(holder.bindingAdapterPosition)
        }
        binding.viewHide.setOnClickListener {
            // Unlike the other options, hide does not animate the row closed; it only clears the
            // manager's recorded open position before notifying.
            mItemManger.openPosition = SwipeItemRecyclerManger.INVALID_POSITION
            listener.onHide(holder.bindingAdapterPosition)
        }

        // These locals are captured by this holder's touch listener, so each row tracks its own
        // press.
        var time = 0L
        var longClickActive = false

        // In invitation mode the actions button works as press-and-hold; a release after 250 ms is reported separately
        binding.imageButtonActions.setOnTouchListener { v, event ->
            if (!holder.invitationMode) return@setOnTouchListener false
            when {
                // Consuming ACTION_DOWN stops the click listener from firing, so in invitation
                // mode onActionClick is sent here, at once on press.
                !longClickActive && event.action == MotionEvent.ACTION_DOWN -> {
                    time = System.currentTimeMillis()
                    longClickActive = true
                    listener.onChangeLongMode(true)
                    listener.onActionClick(holder.bindingAdapterPosition)
                    true
                }
                longClickActive && event.action == MotionEvent.ACTION_UP -> {
                    val currentTime = System.currentTimeMillis()
                    // Example: down at 1000 ms and up at 1300 ms gives 300 > 250, so
                    // onActionRelease fires; up at 1200 ms or at exactly 1250 ms ends long mode
                    // with no release.
                    if (currentTime - time > 250) {
                        listener.onActionRelease()
                    }
                    longClickActive = false
                    listener.onChangeLongMode(false)
                    true
                }
                else -> {
                    // A cancelled press ends long mode without a release.
                    if (longClickActive && event.action == MotionEvent.ACTION_CANCEL) listener.onChangeLongMode(false)
                    // Any non-move event that reaches here clears the flag, so a stray UP or a
                    // cancel leaves the next DOWN free to start a new press.
                    if (event.action != MotionEvent.ACTION_MOVE) longClickActive = false
                    false
                }
            }
        }
        return holder
    }

    private fun createHuddleInviteRequestsViewHolder(binding: ItemHuddleInviteRequestsBinding): HuddleInviteRequestsViewHolder {
        val holder = HuddleInviteRequestsViewHolder(binding, imageLoader)
        binding.containerContent.setOnClickListener {
            listener.onClick(holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun bindNormalViewHolder(holder: BaseViewHolder<HuddleItem>, position: Int) {
        // Set before super binds so the holder's bind already sees the current options mode.
        optionsMode?.let { (holder as? HuddleItemViewHolder)?.setOptionsMode(it) }
        super.bindNormalViewHolder(holder, position)
        if (holder is HuddleItemViewHolder) {
            mItemManger.bindView(holder.itemView, position)
        }
    }

    fun setOptionsMode(mode: OptionsMode) {
        if (optionsMode != mode) {
            // Open rows are closed only when the mode actually changes. Rows are not rebound here,
            // so holders get the new mode on their next bind.
            for (position in mItemManger.openItems) {
                mItemManger.closeItem(position)
            }
        }
        optionsMode = mode
    }

    fun setListMode(mode: ListMode) {
        // Nothing is notified here; rows show the new layout only once they are recreated.
        listMode = mode
    }
}
