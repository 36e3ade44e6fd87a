/*
 * Links a message id to its parent message id within one huddle.
 */
package mba.meet.meetmba.model.chat.message

data class ChatParentMessageRef(
    val huddleId: Int,
    val messageId: Int,
    val parentMessageId: Int
)
