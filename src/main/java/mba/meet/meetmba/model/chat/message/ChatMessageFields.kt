/*
 * Holds one chat message's data as a ChatItem and derives a quoted reply text from its content or
 * attachment.
 */
package mba.meet.meetmba.model.chat.message

import java.util.Date
import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.sender.Sender

data class ChatMessageFields(
    val huddleId: Int,
    override val id: Int,
    val sender: Sender,
    var content: String,
    val attachment: MessageAttachment?,
    val reactions: Map<String, Int>,
    var date: Date?,
    val parentMessageId: Int?,
    val type: ChatMessageType,

    var isDelivered: Boolean,
    var isSent: Boolean,
    val userReaction: String,
    var expirationId: Int,
    var fromPagination: Boolean = true
) : ChatItem {
    // Quoted message text, falling back to the attachment name when the text is empty
    val replyContent: String
        get() {
            // Empty content becomes null so the elvis chain moves on: content "" with attachment
            // rawName a.png gives "a.png" in quotes, and no attachment gives just two quote marks.
            val content = if (content.isNotEmpty()) content else null
            return "\"${content ?: attachment?.rawName ?: ""}\""
        }
}
