/*
 * Models a chat message as a wrapper around ChatMessageFields, plus the optional fields of the
 * message it replies to, and exposes the wrapped values through read-only getters. Companion
 * factories build it either from a PublicMessagesQuery result or from a SocketEvent.NewMessage.
 * Each factory passes the replied-to message to a private createParentMessage overload. The copy
 * helpers return a new instance in which only the nested fields change and the parent stays as it
 * was.
 */
package mba.meet.meetmba.model.chat.message

import mba.meet.meetmba.PublicMessagesQuery
import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.sender.Sender
import mba.meet.meetmba.model.socket.SocketEvent

data class ChatMessage(
    val fields: ChatMessageFields,
    val parentMessage: ChatMessageFields?
) : ChatItem {
    override val id: Int get() = fields.id
    val sender get() = fields.sender
    val attachment get() = fields.attachment
    val content get() = fields.content
    val replyContent get() = fields.replyContent
    val reactions get() = fields.reactions
    val userReaction get() = fields.userReaction
    val date get() = fields.date
    val type get() = fields.type
    val isDelivered get() = fields.isDelivered
    val isSent get() = fields.isSent
    val expirationId get() = fields.expirationId
    /**
     * True only when at least one count is positive, so {"like": 0} gives false.
     */
    val hasReactions get() = reactions.isNotEmpty() && reactions.any { it.value > 0 }

    fun copyWithNewContent(content: String): ChatMessage {
        return copy(fields = fields.copy(content = content))
    }

    fun copyWithNewUserReaction(userReaction: String): ChatMessage {
        return copy(fields = fields.copy(userReaction = userReaction))
    }

    fun copyWithNewReactions(reactions: Map<String, Int>): ChatMessage {
        return copy(fields = fields.copy(reactions = reactions))
    }

    /**
     * Joins the content and the attachment path with a blank line and then trims. With no
     * attachment the result is just the content, and with empty content it is just the path.
     */
    val messageReportContent: String get() = "$content\n\n${attachment?.path ?: ""}".trim()

    companion object {
        fun create(
            huddleId: Int,
            message: PublicMessagesQuery.Result,
            messageType: ChatMessageType,
            expirationId: Int
        ): ChatMessage? {
            // Returns null when the query result has no id. A sender id that does not parse as an
            // integer becomes null, and a reactionsCount that is not a map falls back to an empty
            // one. Messages built here always count as both sent and delivered.
            return ChatMessage(
                fields = ChatMessageFields(
                    huddleId = huddleId,
                    id = message.id ?: return null,
                    sender = Sender(
                        id = message.sender?.id?.toIntOrNull(),
                        name = message.sender?.fullName ?: "",
                        avatar = message.sender?.avatar?.path
                    ),
                    content = message.content ?: "",
                    attachment = message.attachment?.let { MessageAttachment.create(it) },
                    reactions = message.reactionsCount as? Map<String, Int> ?: HashMap(),
                    date = message.datetime,
                    parentMessageId = message.parentMessage?.id,
                    type = messageType,
                    isDelivered = true,
                    isSent = true,
                    userReaction = message.userReaction ?: "",
                    expirationId = expirationId
                ),
                parentMessage = message.parentMessage?.let {
                    // If the parent has no id this yields null, and the message is still built
                    // with no parent.
                    createParentMessage(huddleId, it)
                }
            )
        }

        // Parent entries carry no reactions, an empty user reaction, expirationId 0 and no parent
        // id of their own.
        private fun createParentMessage(
            huddleId: Int,
            message: PublicMessagesQuery.ParentMessage
        ): ChatMessageFields? {
            return ChatMessageFields(
                huddleId = huddleId,
                id = message.id ?: return null,
                sender = Sender(
                    id = message.sender?.id?.toIntOrNull(),
                    name = message.sender?.fullName ?: "",
                    avatar = message.sender?.avatar?.path
                ),
                content = message.content ?: "",
                attachment = message.attachment?.let { MessageAttachment.create(it) },
                reactions = HashMap(),
                date = message.datetime,
                parentMessageId = null,
                type = ChatMessageType.Parent,
                isDelivered = true,
                isSent = true,
                userReaction = "",
                expirationId = 0
            )
        }

        // Unlike the query factory, this one never returns null. The caller supplies the delivery
        // state, and reactions and the user reaction start empty.
        fun create(
            huddleId: Int,
            event: SocketEvent.NewMessage,
            messageType: ChatMessageType,
            isDelivered: Boolean,
            expirationId: Int
        ): ChatMessage {
            return ChatMessage(
                fields = ChatMessageFields(
                    huddleId = huddleId,
                    id = event.messageId,
                    sender = event.user,
                    content = event.message,
                    attachment = event.attachment,
                    reactions = HashMap(),
                    date = event.date,
                    parentMessageId = event.parentMessage?.messageId,
                    type = messageType,
                    isDelivered = isDelivered,
                    isSent = true,
                    userReaction = "",
                    expirationId = expirationId
                ),
                parentMessage = event.parentMessage?.let {
                    createParentMessage(huddleId, it)
                }
            )
        }

        // Builds the parent from a socket event; unlike the query overload, it keeps the event's
        // own parent message id rather than setting it to null.
        private fun createParentMessage(
            huddleId: Int,
            event: SocketEvent.NewMessage
        ) =
            ChatMessageFields(
                huddleId = huddleId,
                id = event.messageId,
                sender = event.user,
                content = event.message,
                attachment = event.attachment,
                reactions = HashMap(),
                date = event.date,
                parentMessageId = event.parentMessage?.messageId,
                type = ChatMessageType.Parent,
                isDelivered = true,
                isSent = true,
                userReaction = "",
                expirationId = 0
            )

    }
}
