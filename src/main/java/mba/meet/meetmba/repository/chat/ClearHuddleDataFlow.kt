/*
 * Clears a huddle's local data by removing its options, messages and parent references, then marks
 * its cached messages unavailable; it emits Unit only when withResult is set.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.clearHuddleDataFlow(
    repository: ChatRepository,
    huddleId: Int,
    withResult: Boolean,
) {
    repository.safeCall {
        repository.huddleOptionsDAO.clearHuddleData(huddleId)
    }
    repository.safeCall {
        repository.chatDAO.deleteMessages(huddleId)
        repository.chatDAO.deleteParentMessageRefs(huddleId)
    }
    repository.chatStorageService.setCacheMessagesAvailable(huddleId, false)

    if (!withResult) return

    emit(Unit)
}
