/*
 * Removes a huddle from a list through the Apollo service and emits the server's success flag, but
 * only when a result is requested.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HuddleRepository.removeFromListFlowBlock(
    collector: FlowCollector<Boolean>,
    withResult: Boolean,
    listId: Int,
    huddleId: Int
) {
    val data = (apolloService.removeFromHuddlesPlaylist(listId, huddleId))
    if (!withResult) {
        return
    }
    // A null payload or null flag is emitted as false instead of failing.
    collector.emit(data.removeFromHuddlesPlaylist?.success ?: false)
}
