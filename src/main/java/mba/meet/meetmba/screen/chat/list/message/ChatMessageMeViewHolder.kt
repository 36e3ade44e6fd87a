/*
 * Binds the current user's chat message through the shared ChatMessageViewHolder logic, then dims
 * the message view according to its status.
 */
package mba.meet.meetmba.screen.chat.list.message

import androidx.emoji2.text.EmojiCompat
import mba.meet.meetmba.databinding.ItemChatMessageMeBinding
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor
import mba.meet.meetmba.utils.ImageLoader

/**
 * The view holder for my chat message
 */
class ChatMessageMeViewHolder(
    val binding: ItemChatMessageMeBinding,
    imageLoader: ImageLoader,
    markdownProcessor: MarkdownProcessor,
    emojiCompat: EmojiCompat,
) : ChatMessageViewHolder(binding.root, binding.viewChatMessage, imageLoader, markdownProcessor, emojiCompat) {
    override fun bind(item: ChatMessage) {
        super.bind(item)
        // Opacity is full only when isDelivered and isSent are both true; if either is false, for
        // example sent but not delivered, alpha is 0.5.
        binding.viewChatMessage.root.alpha = if (item.isDelivered && item.isSent) 1f else .5f
    }
}
