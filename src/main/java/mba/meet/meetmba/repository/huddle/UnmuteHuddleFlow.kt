/*
 * Unmutes a huddle and emits the service result when emitLiveData is true.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

suspend fun HuddleRepository.unmuteHuddleFlow(
    emitLiveData: Boolean,
    huddleId: Int,
    isPublic: Boolean,
    collector: FlowCollector<Boolean>
) {
    val item = apolloService.unmuteHuddle(huddleId, isPublic)

    if (!emitLiveData) return

    // A null or non-Boolean result emits nothing.
    if (item is Boolean) {
        collector.emit(item)
    }
}
