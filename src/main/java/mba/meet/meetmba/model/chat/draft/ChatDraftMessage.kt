/*
 * Holds an unsent message for one huddle, with an optional parent message and attachment.
 */
package mba.meet.meetmba.model.chat.draft

import mba.meet.meetmba.model.chat.message.ChatMessageFields

data class ChatDraftMessage(
    val huddleId: Int,
    val content: String,
    val parentMessage: ChatMessageFields?,
    val attachmentUri: String?
)
