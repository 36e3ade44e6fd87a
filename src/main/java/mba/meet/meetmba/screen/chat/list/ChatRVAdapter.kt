/*
 * Adapts a list of chat items (message headers, messages, a typing indicator and an unread marker)
 * to six view types, builds each view holder and wires its clicks to the listener.
 * getNormalViewType maps an item to an ItemType ordinal, and createNormalViewHolder turns that int
 * back into the same enum to choose a layout. Binding is left to the base adapter, except that a
 * one-shot blinkPosition, set by blinkItem and cleared by replaceData or by its first matching
 * bind, makes one message flash. New lists are applied through a DiffUtil diff, so updates animate
 * instead of rebinding everything.
 */
package mba.meet.meetmba.screen.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.emoji2.text.EmojiCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.BasePaginationRVAdapter
import mba.meet.meetmba.databinding.ItemChatHeaderMeBinding
import mba.meet.meetmba.databinding.ItemChatHeaderOtherBinding
import mba.meet.meetmba.databinding.ItemChatMessageMeBinding
import mba.meet.meetmba.databinding.ItemChatMessageOtherBinding
import mba.meet.meetmba.databinding.ItemChatTypingUsersBinding
import mba.meet.meetmba.databinding.ItemChatUnreadMessagesBinding
import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.header.ChatMessageHeader
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.ChatMessageType
import mba.meet.meetmba.model.chat.typing.TypingUsers
import mba.meet.meetmba.model.chat.unreads.UnreadMessages
import mba.meet.meetmba.screen.chat.list.header.ChatHeaderMeViewHolder
import mba.meet.meetmba.screen.chat.list.header.ChatHeaderOtherViewHolder
import mba.meet.meetmba.screen.chat.list.message.ChatMessageMeViewHolder
import mba.meet.meetmba.screen.chat.list.message.ChatMessageOtherViewHolder
import mba.meet.meetmba.screen.chat.list.message.ChatMessageViewHolder
import mba.meet.meetmba.screen.chat.list.typing.ChatTypingUsersViewHolder
import mba.meet.meetmba.screen.chat.list.unreads.ChatUnreadMessagesViewHolder
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor
import mba.meet.meetmba.utils.ImageLoader

class ChatRVAdapter(
    private val listener: ChatClickListener,
    private val imageLoader: ImageLoader,
    private val markdownProcessor: MarkdownProcessor,
    private val emojiCompat: EmojiCompat,
): BasePaginationRVAdapter<ChatItem>() {

    // region Init

    init {
        // Keeps RecyclerView from restoring saved scroll state until the adapter has items, so a
        // list that loads later still returns to the saved position.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    // endregion

    // region Adapter methods

    override fun getNormalViewType(position: Int): Int {
        val item = items[position]
        // The first when covers headers and messages by their sub-type. Anything else yields null
        // and falls to the second when. A ChatMessage of type Parent also yields null, matches
        // neither branch of the second when and ends in the exception.
        val itemType = when (item) {
            is ChatMessageHeader -> when (item.type) {
                ChatMessageHeader.HeaderType.Me -> ItemType.HeaderMe
                ChatMessageHeader.HeaderType.Other -> ItemType.HeaderOther
            }
            is ChatMessage -> when (item.type) {
                ChatMessageType.Me -> ItemType.MessageMe
                ChatMessageType.Other -> ItemType.MessageOther
                ChatMessageType.Parent -> null
            }
            else -> null
        } ?: when (item) {
            is TypingUsers -> ItemType.TypingUsers
            is UnreadMessages -> ItemType.UnreadMessages
            else -> null
        } ?: throw Exception("Wrong chat item type")
        // The ordinal is the view type int, and createNormalViewHolder decodes it with
        // values()[viewType]. Both sides read the same enum, so they stay in step if the enum
        // changes.
        return itemType.ordinal
    }

    /**
     * Each factory returns a holder typed to a narrower item class, so it is cast up to
     * BaseViewHolder<ChatItem>. Only the view type mapping guarantees that the holder receives the
     * matching item class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createNormalViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemType = ItemType.values()[viewType]
        return when (itemType) {
            ItemType.HeaderMe -> createHeaderMeViewHolder(layoutInflater, parent) as BaseViewHolder<ChatItem>
            ItemType.HeaderOther -> createHeaderOtherViewHolder(layoutInflater, parent) as BaseViewHolder<ChatItem>
            ItemType.MessageMe -> createMessageMeViewHolder(layoutInflater, parent) as BaseViewHolder<ChatItem>
            ItemType.MessageOther -> createMessageOtherViewHolder(layoutInflater, parent) as BaseViewHolder<ChatItem>
            ItemType.TypingUsers -> createUserTypingViewHolder(layoutInflater, parent) as BaseViewHolder<ChatItem>
            ItemType.UnreadMessages -> createUnreadMessagesViewHolder(layoutInflater, parent) as BaseViewHolder<ChatItem>
        }
    }

    private fun createHeaderMeViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ChatHeaderMeViewHolder {
        val binding = ItemChatHeaderMeBinding.inflate(layoutInflater, parent, false)
        return ChatHeaderMeViewHolder(binding)
    }

    private fun createHeaderOtherViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ChatHeaderOtherViewHolder {
        val binding = ItemChatHeaderOtherBinding.inflate(layoutInflater, parent, false)
        // Listeners are attached once, when the holder is created. They read
        // bindingAdapterPosition at click time, so a recycled holder reports its current position.
        // That value can be RecyclerView.NO_POSITION (-1) while an update is pending.
        val viewHolder = ChatHeaderOtherViewHolder(binding, imageLoader)
        binding.imageAvatar.setOnClickListener {
            listener.onClickSender(viewHolder.bindingAdapterPosition)
        }
        binding.textName.setOnClickListener {
            listener.onClickSender(viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    private fun createMessageMeViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ChatMessageMeViewHolder {
        val binding = ItemChatMessageMeBinding.inflate(layoutInflater, parent, false)
        val viewHolder = ChatMessageMeViewHolder(binding, imageLoader, markdownProcessor, emojiCompat)
        configureMessageViewHolder(viewHolder)
        return viewHolder
    }

    private fun createMessageOtherViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ChatMessageOtherViewHolder {
        val binding = ItemChatMessageOtherBinding.inflate(layoutInflater, parent, false)
        val viewHolder = ChatMessageOtherViewHolder(binding, imageLoader, markdownProcessor, emojiCompat)
        configureMessageViewHolder(viewHolder)
        return viewHolder
    }

    /**
     * Shared by the Me and Other message holders. Long presses on the attachment, the reply
     * preview, the text or the whole row all report onLongClickMessage. Each long-click handler
     * returns true to consume the event, so no click fires after the long press.
     */
    private fun configureMessageViewHolder(viewHolder: ChatMessageViewHolder) {
        viewHolder.imageAttachment.setOnClickListener {
            listener.onClickImage(viewHolder.bindingAdapterPosition)
        }
        viewHolder.viewReply.imageAttachmentReply.setOnClickListener {
            listener.onClickReplyImage(viewHolder.bindingAdapterPosition)
        }
        viewHolder.viewAttachment.root.run {
            setOnClickListener {
                listener.onClickAttachment(viewHolder.bindingAdapterPosition)
            }
        }
        viewHolder.imageAttachment.setOnLongClickListener {
            listener.onLongClickMessage(viewHolder.bindingAdapterPosition)
            true
        }
        viewHolder.viewAttachment.root.setOnLongClickListener {
            listener.onLongClickMessage(viewHolder.bindingAdapterPosition)
            true
        }
        viewHolder.viewReply.root.setOnClickListener {
            listener.onClickParentMessage(viewHolder.bindingAdapterPosition)
        }
        viewHolder.viewReply.root.setOnLongClickListener {
            listener.onLongClickMessage(viewHolder.bindingAdapterPosition)
            true
        }
        viewHolder.viewReply.imageAttachmentReply.setOnLongClickListener {
            listener.onLongClickMessage(viewHolder.bindingAdapterPosition)
            true
        }
        viewHolder.textContent.setOnLongClickListener {
            listener.onLongClickMessage(viewHolder.bindingAdapterPosition)
            true
        }
        viewHolder.itemView.setOnLongClickListener {
            listener.onLongClickMessage(viewHolder.bindingAdapterPosition)
            true
        }
        // These are callbacks held by the holder, not view listeners. The holder calls them with
        // the emoji code of the tapped reaction, and the adapter adds the current position.
        viewHolder.onClickMessageReaction = { emojiCode ->
            listener.onClickMessageReaction(viewHolder.bindingAdapterPosition, emojiCode)
        }
        viewHolder.onLongClickMessageReaction = {
            listener.onLongClickMessageReactions(viewHolder.bindingAdapterPosition)
        }
        viewHolder.viewReactionsClickBox.setOnLongClickListener {
            listener.onLongClickMessageReactions(viewHolder.bindingAdapterPosition)
            true
        }
    }

    private fun createUserTypingViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ChatTypingUsersViewHolder {
        val binding = ItemChatTypingUsersBinding.inflate(layoutInflater, parent, false)
        return ChatTypingUsersViewHolder(binding)
    }

    private fun createUnreadMessagesViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ChatUnreadMessagesViewHolder {
        val binding = ItemChatUnreadMessagesBinding.inflate(layoutInflater, parent, false)
        return ChatUnreadMessagesViewHolder(binding)
    }

    /**
     * The base class binds the item first. If this is the pending blink position, the position is
     * cleared before blinking, so later rebinds of that row do not flash again. Non-message
     * holders at that position just consume the flag. Example: blinkItem(5) calls
     * notifyItemChanged(5), and the rebind at 5 calls blink(true) and sets blinkPosition back to
     * null.
     */
    override fun bindNormalViewHolder(holder: BaseViewHolder<ChatItem>, position: Int) {
        super.bindNormalViewHolder(holder, position)
        blinkPosition?.let {
            if (it == position) {
                blinkPosition = null
                (holder as? ChatMessageViewHolder)?.blink(true)
            }
        }
    }

    /**
     * A pending blink is dropped because the new list can shift positions. The diff runs
     * synchronously against the current items. items must be swapped before dispatchUpdatesTo,
     * because the notify calls it makes can bind rows that read items.
     */
    override fun replaceData(list: List<ChatItem>, refresh: Boolean) {
        blinkPosition = null
        // The incoming items are copied into a fresh list owned by the adapter, so later changes
        // to the caller's list object do not change items behind DiffUtil's back.
        val newList = ArrayList<ChatItem>().apply {
            addAll(list)
        }
        val diffUtil = DiffUtil.calculateDiff(DiffCallback(items, newList))
        items = newList
        diffUtil.dispatchUpdatesTo(this)
    }

    // endregion

    // region Items support

    fun blinkItem(position: Int) {
        // The stored position is used by the next bindNormalViewHolder call at that index, which
        // notifyItemChanged triggers.
        blinkPosition = position
        notifyItemChanged(position)
    }

    // endregion

    // region Data types

    private var blinkPosition: Int? = null

    /**
     * The order of the constants fixes the view type ints returned by getNormalViewType.
     */
    private enum class ItemType {
        HeaderMe,
        HeaderOther,
        MessageMe,
        MessageOther,
        TypingUsers,
        UnreadMessages,
    }

    /**
     * Compares the old and new snapshots handed over by replaceData.
     */
    private class DiffCallback(
        private val oldList: List<ChatItem>,
        private val newList: List<ChatItem>,
    ): DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Items with equal ids are the same item.
            if (oldItem.id == newItem.id) {
                return true
            } else if (oldItem is ChatMessage && newItem is ChatMessage) {
                // A message with a different id still counts as the same item when the old one is
                // undelivered, the new one is delivered, and content, attachment rawName and
                // parent message id all match. Example: an undelivered message "hi" followed by a
                // delivered "hi" with the same reply target. The row is updated in place instead
                // of being removed and reinserted.
                return oldItem.isDelivered.not() &&
                        newItem.isDelivered &&
                        oldItem.content == newItem.content &&
                        oldItem.attachment?.rawName == newItem.attachment?.rawName &&
                        oldItem.parentMessage?.id == newItem.parentMessage?.id
            } else {
                return false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses the items' == equality. When it returns false for a matched pair, that row is
            // rebound as a change.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    // endregion

}
