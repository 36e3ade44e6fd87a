/*
 * Binds the current user's chat date header by writing dateText straight into the root view, which
 * is a text view; no sender name or avatar is shown.
 */
package mba.meet.meetmba.screen.chat.list.header

import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemChatHeaderMeBinding
import mba.meet.meetmba.model.chat.header.ChatMessageHeader

/**
 * The view holder for the header separator for me
 */
class ChatHeaderMeViewHolder(val binding: ItemChatHeaderMeBinding) : BaseViewHolder<ChatMessageHeader>(binding.root) {
    override fun bind(item: ChatMessageHeader) {
        binding.root.text = item.dateText
    }
}
