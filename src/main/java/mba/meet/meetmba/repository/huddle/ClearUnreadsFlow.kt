/*
 * Marks a huddle's unreads as read and can emit whether the server confirmed it.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HuddleRepository.clearUnreadsFlow(
    collector: FlowCollector<Boolean>,
    withResult: Boolean,
    huddleId: Int
) {

    // A missing payload becomes false instead of an error.
    val isMarkedRead = apolloService.clearUnreads(huddleId).markAsRead?.success ?: false

    if (withResult) collector.emit(isMarkedRead)
}
