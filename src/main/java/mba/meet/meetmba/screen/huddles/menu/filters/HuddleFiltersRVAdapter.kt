/*
 * Shows each huddle filter as a row with its type's icon and title, followed by chips for what is
 * chosen. A profile filter gets one chip plus an arrow. Any other filter gets one chip with a
 * delete button per selected value. Chips are inflated at bind time, added to the row's root
 * ConstraintLayout and to flowItems. The holder keeps their bindings in order, so a delete tap
 * becomes an index passed with the row position to onDelete, and deleteItem removes the chip at
 * that index. The header shrinks while chips exist and grows back once none remain. replaceData
 * diffs the new list against the old one, matching rows by filter type class.
 */
package mba.meet.meetmba.screen.huddles.menu.filters

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.extension.clearClickListener
import mba.meet.meetmba.core.extension.setStringFromResource
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.utils.dimension.DimensionsHelper
import mba.meet.meetmba.databinding.ItemFilterBinding
import mba.meet.meetmba.databinding.ViewFilterItemBinding
import mba.meet.meetmba.databinding.ViewFilterProfileBinding
import mba.meet.meetmba.model.huddle.filters.HuddleFilterItem

class HuddleFiltersRVAdapter(
    private val onSelect: (position: Int) -> Unit,
    private val onDelete: (position: Int, itemPosition: Int) -> Unit
) : BaseRVAdapter<HuddleFilterItem>() {

    /**
     * Rows are recycled, so the chip views and bindings kept here belong to the last bound item
     * until the next bind clears them.
     */
    class ViewHolder(
        private val binding: ItemFilterBinding,
        private val onDelete: (position: Int, itemPosition: Int) -> Unit
    ) : BaseViewHolder<HuddleFilterItem>(binding.root) {

        /**
         * Set only while the row shows a profile chip. updateTitleLayout counts it as content,
         * like the value chips.
         */
        private var profileItemBinding: ViewFilterProfileBinding? = null

        /**
         * Lazy because itemView's context is needed to convert dp to px. The 7 dp icon is used
         * when chips are present and the 15 dp icon when there are none.
         */
        private val smallIconSize by lazy { DimensionsHelper.dpToPx(itemView.context, 7) }
        private val normalIconSize by lazy { DimensionsHelper.dpToPx(itemView.context, 15) }

        private val smallMargin by lazy { DimensionsHelper.dpToPx(itemView.context, 5) }
        private val normalMargin by lazy { DimensionsHelper.dpToPx(itemView.context, 10) }

        companion object {
            /**
             * Passed to TextView.setTextSize(float), which reads them as sp.
             */
            private const val smallTitleSize = 10f
            private const val normalTitleSize = 16f
        }

        /**
         * Kept in the same order as the chips were added. A binding's index is the item position
         * reported to onDelete and the one deleteItem expects.
         */
        private val itemBindings = mutableListOf<ViewFilterItemBinding>()

        override fun bind(item: HuddleFilterItem) {
            // Runs before anything is added, so a recycled holder does not keep chips from the
            // item it showed before.
            clear()

            with(binding) {
                textTitle.setStringFromResource(item.type.title)

                imageIcon.setImageResource(item.type.icon)
            }

            // The profile branch ignores item.items and titles its single chip from the nested
            // type.
            when (val type = item.type) {
                is SimpleChoosingListType.HuddleFilter.Profile -> {
                    addProfileItem(type.type.title)

                    binding.imageArrow.visibility = View.VISIBLE
                }

                else -> {
                    addItems(item.items)

                    binding.imageArrow.visibility = View.GONE
                }
            }

            // A bind jumps straight to the final header layout; only deleteItem animates it.
            updateTitleLayout(false)
        }

        private fun addProfileItem(title: Int) {
            ViewFilterProfileBinding.inflate(
                LayoutInflater.from(itemView.context), binding.root, false
            ).apply {
                textTitle.setStringFromResource(title)

                // ConstraintLayout helpers refer to children by view id, so each inflated chip
                // needs its own id.
                root.id = View.generateViewId()
                root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                // The chip becomes a child of the row's ConstraintLayout first, and is then added
                // to flowItems.
                binding.root.addView(root)
                binding.flowItems.addView(root)

                profileItemBinding = this
            }
        }

        private fun addItems(items: SimpleChoosingSelectedItems) {
            val layoutInflater = LayoutInflater.from(itemView.context)

            for (value in items) {
                val itemBinding = ViewFilterItemBinding.inflate(
                    layoutInflater, binding.root, false
                )

                itemBinding.apply {
                    textTitle.text = value.title
                    imageDelete.setOnClickListener {
                        // The index is looked up at click time, not captured at bind, because
                        // deleteItem shifts later chips. With chips A, B, C, deleting B moves C
                        // from index 2 to 1. A result of -1 means this chip is no longer listed,
                        // so nothing is reported.
                        val itemPosition = itemBindings.indexOf(itemBinding)
                        if (itemPosition != -1) {
                            onDelete(bindingAdapterPosition, itemPosition)
                        }
                    }
                }

                itemBinding.root.id = View.generateViewId()
                itemBinding.root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                binding.root.addView(itemBinding.root)
                binding.flowItems.addView(itemBinding.root)

                itemBindings.add(itemBinding)
            }
        }

        /**
         * Removes one chip without a rebind. position must be a valid index, or removeAt throws
         * IndexOutOfBoundsException.
         */
        fun deleteItem(position: Int) {
            val itemBinding = itemBindings.removeAt(position)

            binding.flowItems.removeView(itemBinding.root)
            binding.root.removeView(itemBinding.root)

            // When this removes the last chip and no profile chip exists, the title animates from
            // 10 back to 16.
            updateTitleLayout(true)
        }

        private fun updateTitleLayout(withAnimation: Boolean) {
            // Any value chip or a profile chip counts as content and gives the compact header.
            if (itemBindings.isNotEmpty() || profileItemBinding != null) {
                var params = binding.imageIcon.layoutParams as ConstraintLayout.LayoutParams
                params.width = smallIconSize
                params.height = smallIconSize
                binding.imageIcon.layoutParams = params

                params = binding.textTitle.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    smallMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                binding.textTitle.layoutParams = params

                // Shrinking is never animated; the size is set at once.
                binding.textTitle.textSize = smallTitleSize
            } else {
                var params = binding.imageIcon.layoutParams as ConstraintLayout.LayoutParams
                params.width = normalIconSize
                params.height = normalIconSize
                binding.imageIcon.layoutParams = params

                params = binding.textTitle.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    normalMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                binding.textTitle.layoutParams = params

                if (withAnimation) {
                    // Over 300 ms, each frame sets the title size from the animated value, easing
                    // between 10 and 16.
                    ValueAnimator.ofFloat(smallTitleSize, normalTitleSize).apply {
                        duration = 300
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener {
                            val value = it.animatedValue as Float
                            binding.textTitle.textSize = value
                        }

                        start()
                    }
                } else {
                    binding.textTitle.textSize = normalTitleSize
                }
            }
        }

        private fun clear() {
            // Each chip is removed from flowItems and from the root view, so no stale view stays
            // in the layout.
            profileItemBinding?.apply {
                binding.flowItems.removeView(root)
                binding.root.removeView(root)
                profileItemBinding = null
            }

            for (item in itemBindings) {
                // The delete listener's closure looks up the binding in itemBindings, so it is
                // cleared before the list is emptied.
                item.imageDelete.clearClickListener()

                binding.flowItems.removeView(item.root)
                binding.root.removeView(item.root)
            }
            itemBindings.clear()
        }
    }

    private class DiffCallback(
        private val oldList: List<HuddleFilterItem>,
        private val newList: List<HuddleFilterItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same item when their filter types are the same class. A change in
            // selected values then shows up as a content change, not as a removal and insertion.
            return oldList[oldItemPosition].type::class == newList[newItemPosition].type::class
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on HuddleFilterItem's equals to decide whether the row must be rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HuddleFilterItem> {
        val holder = ViewHolder(
            ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onDelete
        )

        // Set once per holder. The position is read at click time, so it follows moves made by the
        // diff.
        holder.itemView.setOnClickListener {
            onSelect(holder.bindingAdapterPosition)
        }

        return holder
    }

    override fun replaceData(list: List<HuddleFilterItem>) {
        // The diff and the stored items use this copy, so later changes to the caller's list do
        // not reach the adapter.
        val newList = mutableListOf<HuddleFilterItem>()
        newList.addAll(list)

        this.items.let { oldList ->
            DiffUtil.calculateDiff(DiffCallback(oldList, newList)).apply {
                // items is swapped before dispatch, so the adapter's notify callbacks read the new
                // data.
                this@HuddleFiltersRVAdapter.items = newList
                this.dispatchUpdatesTo(this@HuddleFiltersRVAdapter)
            }
        }
    }
}
