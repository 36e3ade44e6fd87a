/*
 * Sends the new content for messageId through the service, then emits Unit only when withResult is
 * true.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.network.chat.ChatApolloService

internal suspend fun FlowCollector<Unit>.emitUpdateMessage(
    service: ChatApolloService,
    withResult: Boolean,
    messageId: Int,
    content: String
) {
    service.updateMessage(messageId, content)
    // With withResult false, the collector receives nothing.
    if (!withResult) return
    emit(Unit)
}
