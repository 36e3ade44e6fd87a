/*
 * Shows OptionItem values as clickable rows and hands the tapped item to onSelect. The click
 * listener is set once per holder, and bind picks how to render each title from the item's
 * quantity and args.
 */
package mba.meet.meetmba.core.presentation.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import mba.meet.meetmba.core.databinding.ItemOptionBinding
import mba.meet.meetmba.core.domain.options.model.OptionItem
import mba.meet.meetmba.core.extension.setQuantityStringFromResource
import mba.meet.meetmba.core.extension.setStringFromResource
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder

class OptionsRVAdapter<T: OptionItem>(
    private val onSelect: (T) -> Unit
): BaseRVAdapter<T>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<T> {
        val binding = ItemOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = ViewHolder<T>(binding)

        binding.root.setOnClickListener {
            // Position is read at click time because holders are recycled; getOrNull drops a click
            // whose position is NO_POSITION (-1) or stale, as during removal.
            items.getOrNull(viewHolder.bindingAdapterPosition)?.let(onSelect)
        }

        return viewHolder
    }

    class ViewHolder<T: OptionItem>(private val binding: ItemOptionBinding): BaseViewHolder<T>(binding.root) {

        override fun bind(item: T) {
            // Row 0 gets no top divider, so dividers appear only between rows.
            binding.viewDividerTop.isVisible = bindingAdapterPosition != 0

            val quantity = item.quantity

            // A non-null quantity selects the plural form; otherwise args decide between formatted
            // and plain text.
            if (quantity != null) {
                binding.textContent.setQuantityStringFromResource(item.title, quantity, *item.args)
            } else {
                if (item.args.isNotEmpty()) {
                    binding.textContent.setStringFromResource(item.title, *item.args)
                } else {
                    binding.textContent.setText(item.title)
                }
            }
        }
    }
}
