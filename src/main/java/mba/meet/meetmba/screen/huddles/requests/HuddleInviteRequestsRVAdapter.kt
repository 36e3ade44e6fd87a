/*
 * A paged list of users who asked to join a huddle, each showing name, year group and avatar.
 * Every row's action button has a touch handler that tracks one press at a time: press down turns
 * long mode on and reports the row's position, and lift or cancel turns it off. A lift after more
 * than 250 ms also reports a release. ClickListener receives all of these events.
 */
package mba.meet.meetmba.screen.huddles.requests

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.BasePaginationRVListAdapter
import mba.meet.meetmba.databinding.ItemHuddleUserRequestBinding
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.utils.ImageLoader

class HuddleInviteRequestsRVAdapter(
    private val listener: ClickListener,
    private val imageLoader: ImageLoader
) : BasePaginationRVListAdapter<User>() {

    /**
     * Normal rows all use one layout; the creation of other row kinds is left to the pagination
     * base class.
     */
    override fun createNormalViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<User> {
        return createViewHolder(
            ItemHuddleUserRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun createViewHolder(binding: ItemHuddleUserRequestBinding): ViewHolder {
        return ViewHolder(binding, imageLoader).apply {
            // These two variables live in the listener's closure, so each view holder keeps its
            // own press state across touch events.
            var actionClickStartTime = 0L
            var isActionButtonPressed = false

            // Press enters long mode and reports the action; releasing after more than 250 ms also reports the release.
            binding.imageButtonActions.setOnTouchListener { _, event ->
                when {
                    isActionButtonPressed
                        .not() && event.action == MotionEvent.ACTION_DOWN -> {
                        actionClickStartTime = System.currentTimeMillis()
                        isActionButtonPressed = true

                        listener.onChangeLongMode(true)
                        // bindingAdapterPosition is passed on unchecked and can be -1 if the row
                        // is being removed.
                        listener.onActionClick(bindingAdapterPosition)
                    }

                    // A cancelled press ends long mode without a release.
                    isActionButtonPressed && event.action == MotionEvent.ACTION_CANCEL -> {
                        isActionButtonPressed = false
                        listener.onChangeLongMode(false)
                    }

                    isActionButtonPressed && event.action == MotionEvent.ACTION_UP -> {
                        // Example: a press at 1000 ms lifted at 1300 ms gives 300 > 250, so
                        // onActionRelease fires; a lift at 1100 ms gives 100, so only long mode
                        // ends.
                        if (
                            (System.currentTimeMillis() - actionClickStartTime) > 250L
                        ) {
                            listener.onActionRelease()
                        }

                        isActionButtonPressed = false
                        listener.onChangeLongMode(false)
                    }

                    // Movement during a press keeps the press state until the gesture ends.
                    isActionButtonPressed && event.action == MotionEvent.ACTION_MOVE -> Unit

                    else -> {
                        // Any other event, such as an up or cancel with no tracked press, clears
                        // the flag and returns false, leaving the event unconsumed.
                        isActionButtonPressed = false
                        return@setOnTouchListener false
                    }
                }

                // Returning true consumes the event, so the button keeps receiving the rest of the
                // gesture.
                true
            }
        }
    }

    class ViewHolder(
        private val binding: ItemHuddleUserRequestBinding,
        private val imageLoader: ImageLoader
    ) : BaseViewHolder<User>(binding.root) {

        fun getActionButtonCenterYPosition(): Float {
            // y is measured in the button's parent coordinates, so the result is the button's
            // vertical midpoint there; for example y 40 and height 24 give 52.
            return binding.imageButtonActions.y + binding.imageButtonActions.height * 0.5f
        }

        override fun bind(item: User) {
            binding.textName.text = item.name
            binding.textSchool.text = item.yearGroup

            imageLoader.loadAvatar(binding.imageAvatar, item.id, item.avatar)
        }
    }

    /**
     * onActionClick and onChangeLongMode(true) are called together on press; onActionRelease is
     * called only for presses longer than 250 ms, before long mode turns off.
     */
    interface ClickListener {
        fun onChangeLongMode(mode: Boolean)
        fun onActionClick(position: Int)
        fun onActionRelease()
    }
}
