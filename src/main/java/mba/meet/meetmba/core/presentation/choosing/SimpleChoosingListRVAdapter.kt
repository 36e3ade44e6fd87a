/*
 * Shows choosing list items as rows whose text is the item title and marks selected rows with a
 * tick drawable. Selection state lives outside the adapter: isSelected is queried for each
 * position during binding, and a row click passes its position to onSelect. The tick only changes
 * when a row is rebound, so the owner has to refresh the affected rows after changing the
 * selection.
 */
package mba.meet.meetmba.core.presentation.choosing

import android.view.LayoutInflater
import android.view.ViewGroup
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.databinding.ItemSimpleChoosingListBinding
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.BasePaginationRVListAdapter

class SimpleChoosingListRVAdapter(
    private val isSelected: (index: Int) -> Boolean,
    private val onSelect: (index: Int) -> Unit,
) : BasePaginationRVListAdapter<SimpleChoosingListItem>() {
    override fun createNormalViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSimpleChoosingListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = ViewHolder(binding)
        // The listener is attached once per holder and reads bindingAdapterPosition at click time,
        // so a recycled holder reports its current position; during removal that value can be
        // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
        binding.root.setOnClickListener {
            onSelect(viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    override fun bindNormalViewHolder(holder: BaseViewHolder<SimpleChoosingListItem>, position: Int) {
        super.bindNormalViewHolder(holder, position)
        (holder as? ViewHolder)?.setAs(isSelected(position))
    }

    class ViewHolder(
        private val binding: ItemSimpleChoosingListBinding,
    ) : BaseViewHolder<SimpleChoosingListItem>(binding.root) {
        override fun bind(item: SimpleChoosingListItem) {
            binding.root.text = item.title
        }

        fun setAs(selected: Boolean) {
            // Arguments go left, top, right, bottom; only the right slot gets the tick, and 0
            // clears it.
            binding.root.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (selected) R.drawable.ic_tick_simple_choosing else 0,
                0
            )
        }
    }
}
