/*
 * Removes one chat message from the cache through the repository's DAO inside safeCall, and
 * signals completion to the collector only when withResult is set.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.chat.message.ChatMessage

class DeleteMessageFromCacheFlow(
    private val withResult: Boolean,
    private val repository: ChatRepository,
    private val chatMessage: ChatMessage
) {

    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        repository.safeCall { repository.chatDAO.deleteMessage(chatMessage) }
        // Emission comes after the delete call, so a collector sees Unit only once deletion has
        // run.
        if (withResult) collector.emit(Unit)
    }
}
