/*
 * Leaves a huddle through the Apollo service and emits its success flag when a result is wanted.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.LeaveHuddleMutation

internal suspend fun ChatRepository.leaveHuddleFlow(
    collector: FlowCollector<Boolean>,
    withResult: Boolean,
    huddleId: Int
) {
    val response: LeaveHuddleMutation.Data =
        apolloService.leaveHuddle(huddleId)
    // A missing payload or flag becomes false rather than an error.
    val data: Boolean = response.leaveHuddle?.success ?: false

    if (!withResult) {
        return
    }
    collector.emit(data)
}
