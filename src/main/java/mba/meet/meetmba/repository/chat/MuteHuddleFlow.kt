/*
 * Mutes a huddle through the Apollo service, passing isPublic along, and may emit the returned
 * Boolean.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatRepository.muteHuddleFlow(
    collector: FlowCollector<Boolean>,
    withResult: Boolean,
    huddleId: Int,
    isPublic: Boolean
) {
    val result = apolloService.muteHuddle(huddleId, isPublic)
    if (!withResult) {
        return
    }
    // A non-Boolean result emits nothing, so the flow ends empty.
    if (result is Boolean) {
        collector.emit(result)
    }
}
