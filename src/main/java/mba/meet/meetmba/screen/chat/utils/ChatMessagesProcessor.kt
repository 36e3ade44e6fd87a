/*
 * Turns chat messages into display items, inserting each at the front so the output is in reverse
 * input order. A sender header is added for each group. Consecutive messages from one sender stay
 * in the same group when each is within timeMergeDistance milliseconds of the previous one. A
 * sender change, a missing date or a larger gap starts a new group.
 */
package mba.meet.meetmba.screen.chat.utils

import java.util.Date

import kotlin.math.abs

import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.header.ChatMessageHeader
import mba.meet.meetmba.model.chat.header.ChatMessageHeader.HeaderType
import mba.meet.meetmba.model.chat.message.ChatMessage

class ChatMessagesProcessor(
    private val userId: Int,
    private val timeMergeDistance: Long
) {
    fun processMessages(data: List<ChatMessage>) = mutableListOf<ChatItem>().apply {
        var lastDate: Date? = null
        var lastSenderId: Int? = -1
        for (item in data) {
            // Messages with no text and no attachment produce no item and leave lastDate and
            // lastSenderId unchanged.
            if (item.content.isEmpty() && item.attachment == null) {
                continue
            }
            val currentDate = item.date
            val currentSenderId = item.sender.id

            if (currentSenderId != lastSenderId || currentDate == null) { // Add header
                addMessageWithHeader(item)
            } else if (lastDate == null) {
                addMessageWithHeader(item)
            } else if (abs(currentDate.time - lastDate.time) <= timeMergeDistance) { // Merge message
                addMessage(item)
            } else { // Add header
                addMessageWithHeader(item)
            }
            lastDate = currentDate
            lastSenderId = currentSenderId
        }
    }

    private fun MutableList<ChatItem>.addMessageWithHeader(message: ChatMessage) {
        prepareHeader(message)?.let { header ->
            add(0, header)
        }
        // Added after the header, so the message sits at index 0 with its header right behind it.
        add(0, message)
    }

    private fun prepareHeader(message: ChatMessage): ChatMessageHeader? {
        val date = message.date ?: return null
        val headerType = when (message.sender.id) {
            userId -> HeaderType.Me
            else -> HeaderType.Other
        }
        return ChatMessageHeader(
            date = date,
            sender = message.sender,
            type = headerType
        )
    }

    private fun MutableList<ChatItem>.addMessage(message: ChatMessage) {
        add(0, message)
    }
}
