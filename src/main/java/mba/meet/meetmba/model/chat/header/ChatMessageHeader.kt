/*
 * A chat-list header naming a sender and an optional date; dateText renders the date like "14:05,
 * 03 Mar", or empty text when the date is null.
 */
package mba.meet.meetmba.model.chat.header

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.sender.Sender

data class ChatMessageHeader(
    val date: Date?,
    val sender: Sender,
    val type: HeaderType
) : ChatItem {
    /**
     * All headers of one type share this fixed negative id, whatever their sender or date.
     */
    override val id: Int = when (type) {
        HeaderType.Me -> -100
        HeaderType.Other -> -101
    }

    val dateText: String get() = date?.let { SimpleDateFormat("HH:mm, dd MMM", Locale.ENGLISH).format(it) } ?: ""
    val senderId get() = sender.id

    enum class HeaderType {
        Me, Other
    }
}
