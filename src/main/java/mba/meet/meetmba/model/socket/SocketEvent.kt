/*
 * Defines the payload types that socket messages decode into, with one data class per event kind,
 * and @JsonProperty names mapping snake_case JSON fields onto the properties. The companion lookup
 * turns an event key string into the matching subclass's Class, which a caller can hand to a
 * deserializer. Keys it does not know yield null.
 */
package mba.meet.meetmba.model.socket

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import mba.meet.meetmba.model.chat.message.MessageAttachment
import mba.meet.meetmba.model.chat.sender.Sender

sealed class SocketEvent {

    data class IsTyping(
        @JsonProperty("user")
        val user: Sender
    ) : SocketEvent()

    /**
     * A reply nests its parent as another NewMessage, so parent chains are recursive in the JSON.
     * The date, parent_message and attachment fields are nullable, while message_id, user and
     * message must be present and non-null.
     */
    data class NewMessage(
        @JsonProperty("message_id")
        val messageId: Int,
        @JsonProperty("user")
        val user: Sender,
        @JsonProperty("date")
        val date: Date?,
        @JsonProperty("parent_message")
        val parentMessage: NewMessage?,
        @JsonProperty("attachment")
        val attachment: MessageAttachment?,
        @JsonProperty("message")
        val message: String,
    ) : SocketEvent()

    data class UpdateMessage(
        @JsonProperty("message_id")
        val messageId: Int,
        @JsonProperty("content")
        val content: String
    ) : SocketEvent()

    data class DeleteMessage(
        @JsonProperty("message_id")
        val messageId: Int,
    ) : SocketEvent()

    data class AddReaction(
        @JsonProperty("message_id")
        val messageId: Int,
        @JsonProperty("reaction")
        val reaction: String,
        @JsonProperty("user_id")
        val userId: Int,
    ) : SocketEvent()

    /**
     * Carries both the previous reaction and its replacement for one user on one message.
     */
    data class UpdateReaction(
        @JsonProperty("message_id")
        val messageId: Int,
        @JsonProperty("old_reaction")
        val oldReaction: String,
        @JsonProperty("reaction")
        val reaction: String,
        @JsonProperty("user_id")
        val userId: Int,
    ) : SocketEvent()

    data class DeleteReaction(
        @JsonProperty("message_id")
        val messageId: Int,
        @JsonProperty("reaction")
        val reaction: String,
        @JsonProperty("user_id")
        val userId: Int,
    ) : SocketEvent()

    companion object {
        // Matching is exact and case-sensitive: "UPDATE_MESSAGE" returns UpdateMessage, while
        // "update_message", "ENTER" or "LEAVE" return null because no branch handles them.
        fun get(key: String): Class<*>? {
            return when (key) {
                "MESSAGE" -> NewMessage::class.java
                "UPDATE_MESSAGE" -> UpdateMessage::class.java
                "DELETE_MESSAGE" -> DeleteMessage::class.java
                "ADD_REACTION" -> AddReaction::class.java
                "UPDATE_REACTION" -> UpdateReaction::class.java
                "DELETE_REACTION" -> DeleteReaction::class.java
                "IS_TYPING" -> IsTyping::class.java
                else -> null
            }
        }
    }
}
