package mba.meet.meetmba.screen.chat.list.unreads

import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemChatUnreadMessagesBinding
import mba.meet.meetmba.model.chat.unreads.UnreadMessages

/**
 * The separator above the first unread message, with the number of unread messages.
 */
class ChatUnreadMessagesViewHolder(val binding: ItemChatUnreadMessagesBinding) : BaseViewHolder<UnreadMessages>(binding.root) {
    override fun bind(item: UnreadMessages) {
        binding.root.text = context.resources.getQuantityString(R.plurals.chat_unread_messages, item.amount, item.amount)
    }
}
