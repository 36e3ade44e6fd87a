package mba.meet.meetmba.screen.chat.list.message

import androidx.emoji2.text.EmojiCompat
import mba.meet.meetmba.databinding.ItemChatMessageOtherBinding
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor
import mba.meet.meetmba.utils.ImageLoader

/**
 * The view holder for other's chat message
 */
class ChatMessageOtherViewHolder(
    val binding: ItemChatMessageOtherBinding,
    imageLoader: ImageLoader,
    markdownProcessor: MarkdownProcessor,
    emojiCompat: EmojiCompat,
) : ChatMessageViewHolder(binding.root, binding.viewChatMessage, imageLoader, markdownProcessor, emojiCompat)
