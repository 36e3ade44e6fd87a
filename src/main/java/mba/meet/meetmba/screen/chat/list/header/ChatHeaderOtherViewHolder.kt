/*
 * Binds a chat date header for another user's messages, showing the date, the sender's name, and
 * the avatar that ImageLoader loads from the sender id and avatar.
 */
package mba.meet.meetmba.screen.chat.list.header

import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemChatHeaderOtherBinding
import mba.meet.meetmba.model.chat.header.ChatMessageHeader
import mba.meet.meetmba.utils.ImageLoader

/**
 * The view holder for the header separator of others
 */
class ChatHeaderOtherViewHolder(
    val binding: ItemChatHeaderOtherBinding,
    private val imageLoader: ImageLoader,
) : BaseViewHolder<ChatMessageHeader>(binding.root) {
    override fun bind(item: ChatMessageHeader) {
        binding.textDate.text = item.dateText
        binding.textName.text = item.sender.name
        imageLoader.loadAvatar(binding.imageAvatar, item.sender.id, item.sender.avatar)
    }

    /**
     * Cancels the avatar load started in bind when this holder is released.
     */
    override fun release() {
        imageLoader.cancelLoad(binding.imageAvatar)
    }
}
