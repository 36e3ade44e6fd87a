/*
 * Loads the cached draft for one huddle through safeCall and, when withResult is set, emits it, or
 * null when there is none.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage

class GetDraftMessageFlow(
    private val withResult: Boolean,
    private val repository: ChatRepository,
    private val huddleId: Int
) {

    suspend operator fun invoke(
        collector: FlowCollector<ChatDraftMessage?>
    ) {
        val result = repository.safeCall { repository.chatDAO.getDraftMessage(huddleId) }
        // A draft is removed from the cache once it has been read.
        result?.let {
            repository.safeCall { repository.chatDAO.deleteDraftMessage(huddleId) }
        }
        // The value emitted is the one read before deletion; a null read skips the delete and is
        // emitted as null.
        if (withResult) collector.emit(result)
    }
}
