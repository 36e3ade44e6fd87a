/*
 * Asks the server to reopen a huddle and emits whether it succeeded, only when a result is wanted.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatRepository.reopenHuddleFlow(
    withResult: Boolean,
    huddleId: Int,
    collector: FlowCollector<Boolean>
) {
    // A missing success flag counts as failure here, unlike user removal.
    val result = apolloService.reopenHuddle(huddleId).reopenHuddle?.success ?: false
    if (!withResult) return
    collector.emit(result)
}
