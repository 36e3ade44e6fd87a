/*
 * Shows message options as rows with a title from a string resource and passes the tapped option
 * to onSelect. Clicks are wired once per holder in onCreateViewHolder, not in bind.
 */
package mba.meet.meetmba.screen.chat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mba.meet.meetmba.core.databinding.ItemOptionBinding
import mba.meet.meetmba.core.extension.setStringFromResource
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.model.chat.options.message.MessageOption

/**
 * The RVAdapter to show [MessageOption].
 */
class MessageOptionsRVAdapter(private val onSelect: (MessageOption) -> Unit) : BaseRVAdapter<MessageOption>() {
    class ViewHolder(private val binding: ItemOptionBinding) : BaseViewHolder<MessageOption>(binding.root) {
        override fun bind(item: MessageOption) {
            // Only the first row hides its top divider, so dividers appear only between rows.
            binding.viewDividerTop.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
            binding.textContent.setStringFromResource(item.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            binding.root.setOnClickListener {
                // The position is read at tap time, and getOrNull skips the callback when the
                // position is stale or NO_POSITION (-1).
                items.getOrNull(bindingAdapterPosition)?.let(onSelect)
            }
        }
    }
}
