/*
 * Builds a local NewMessage event for a message the current user is sending, stamped with the
 * current time and an id from the supplied function.
 */
package mba.meet.meetmba.screen.chat.utils

import android.net.Uri

import java.util.Date

import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.MessageAttachment
import mba.meet.meetmba.model.chat.sender.Sender
import mba.meet.meetmba.model.socket.SocketEvent
import mba.meet.meetmba.model.user.CurrentUserData

import okhttp3.RequestBody

class DummyMessageCreator(
    private val user: CurrentUserData,
    private val getNextNotDeliveredMessageId: () -> Int
) {
    fun createDummyNewMessageEvent(
        message: String,
        attachmentData: Triple<String, RequestBody, Uri>?,
        parentMessage: ChatMessage?,
    ) = SocketEvent.NewMessage(
        messageId = getNextNotDeliveredMessageId(),
        user = Sender(user.id, user.fullName, user.avatar),
        date = Date(),
        parentMessage = parentMessage?.let {
            // Only one reply level is copied, since the nested parent gets no parent. A parent
            // with a null id throws.
            SocketEvent.NewMessage(it.id!!, it.sender, it.date, null, it.attachment, it.content)
        },
        attachment = attachmentData?.let {
            // Reads the triple as file name, request body whose content type becomes the file
            // type, and URI string as the path.
            MessageAttachment(
                fileType = it.second.contentType()?.toString(),
                name = it.first,
                path = it.third.toString(),
            )
        },
        message = message
    )
}
