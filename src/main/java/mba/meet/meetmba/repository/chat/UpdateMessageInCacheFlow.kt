/*
 * Passes the message to chatDAO.updateMessage inside repository.safeCall, then emits a single Unit
 * only when withResult is true.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.chat.message.ChatMessage

internal suspend fun FlowCollector<Unit>.emitUpdateMessageInCache(
    repository: ChatRepository,
    withResult: Boolean,
    chatMessage: ChatMessage
) {
    repository.safeCall { repository.chatDAO.updateMessage(chatMessage) }
    if (!withResult) return
    emit(Unit)
}
