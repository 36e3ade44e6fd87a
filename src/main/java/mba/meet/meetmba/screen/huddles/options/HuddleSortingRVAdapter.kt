/*
 * A list of sorting options where the currently chosen option is marked with a suffix and accent
 * color, and a row tap reports its Sorting through onSelect. The selection is fixed when the
 * adapter is created, so showing a different selection needs a new adapter instance.
 */
package mba.meet.meetmba.screen.huddles.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import mba.meet.meetmba.R
import mba.meet.meetmba.core.databinding.ItemOptionBinding
import mba.meet.meetmba.core.extension.setTextColorRes
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.model.sorting.Sorting

class HuddleSortingRVAdapter(
    private val selectedSorting: Sorting,
    private val onSelect: (Sorting) -> Unit
) : BaseRVAdapter<Sorting>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, selectedSorting).apply {
            binding.root.setOnClickListener {
                // The adapter position is read at click time, not at creation, because holders are
                // reused for different rows.
                val pos = bindingAdapterPosition
                // bindingAdapterPosition is -1 while a row is being removed, and getOrNull then
                // yields null, so the tap is ignored instead of throwing.
                items.getOrNull(pos)?.let(onSelect)
            }
        }
    }

    class ViewHolder(
        private val binding: ItemOptionBinding,
        private val selectedSorting: Sorting
    ) :
        BaseViewHolder<Sorting>(binding.root) {

        override fun bind(item: Sorting) {
            // The top divider is hidden only on the first row, so the list does not start with a
            // line.
            binding.viewDividerTop.isGone = bindingAdapterPosition == 0

            var text: String = item.getTitle(itemView.context)
            // Rows are matched by type alone, so the chosen row is marked in either direction;
            // isReversed only picks which suffix string is appended.
            if (item.type == selectedSorting.type) {
                text += " " + itemView.context.getText(
                    if (selectedSorting.isReversed) {
                        R.string.huddle_sorting_reversed_suffix
                    } else {
                        R.string.huddle_sorting_suffix
                    }
                )
                binding.textContent.setTextColorRes(R.color.text_accent)
            } else {
                // Color is set in both branches because recycled holders would otherwise keep the
                // accent color from an earlier bind.
                binding.textContent.setTextColorRes(R.color.text_primary)
            }

            binding.textContent.text = text
        }
    }
}
