/*
 * Joins a huddle through the Apollo service and, when a result is wanted, emits a single Unit into
 * the collector.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.JoinHuddleMutation
import mba.meet.meetmba.core.data.error.ApiError

internal suspend fun ChatRepository.joinHuddleFlow(
    collector: FlowCollector<Unit>,
    withResult: Boolean,
    huddleId: Int
) {
    val response: JoinHuddleMutation.Data = apolloService.joinHuddle(huddleId)

    // A null joinHuddle or a null success value counts as failure, the same as false.
    if (response.joinHuddle?.success == true) {
        if (!withResult) {
            return
        }
        collector.emit(Unit)
    } else {
        // Failure is thrown even when withResult is false.
        throw ApiError.default
    }
}
