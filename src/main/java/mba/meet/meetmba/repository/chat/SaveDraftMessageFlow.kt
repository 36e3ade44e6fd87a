/*
 * Saves a chat draft to the local database and emits Unit when a result is wanted.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage

internal suspend fun ChatRepository.saveDraftMessageFlow(
    withResult: Boolean,
    message: ChatDraftMessage,
    collector: FlowCollector<Unit>
) {
    safeCall { chatDAO.insertDraftMessage(message) }
    if (!withResult) return
    collector.emit(Unit)
}
