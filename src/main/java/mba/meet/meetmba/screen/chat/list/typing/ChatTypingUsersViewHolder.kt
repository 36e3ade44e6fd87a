/*
 * Names the users typing, one per id, joined by commas, and hides the row when the list is empty.
 */
package mba.meet.meetmba.screen.chat.list.typing

import androidx.core.view.isVisible
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemChatTypingUsersBinding
import mba.meet.meetmba.model.chat.typing.TypingUsers

/**
 * The row that names the members typing now, each once.
 */
class ChatTypingUsersViewHolder(val binding: ItemChatTypingUsersBinding) : BaseViewHolder<TypingUsers>(binding.root) {
    override fun bind(item: TypingUsers) {
        // Ids 1, 1 and 2 named Ann, Ann and Bo give "Ann, Bo".
        val names = item.distinctBy { it.id }.joinToString(", ") { it.name }
        // The plural form follows item.amount, not the count of distinct names.
        binding.root.text = context.resources.getQuantityString(R.plurals.chat_typing_users, item.amount, names)
        binding.root.isVisible = item.isNotEmpty()
    }
}
