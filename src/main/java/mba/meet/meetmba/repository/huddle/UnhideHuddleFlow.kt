/*
 * Unhides a huddle and emits whether it succeeded, only when emitLiveData is true.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

suspend fun HuddleRepository.unhideHuddleFlow(
    emitLiveData: Boolean,
    huddleId: Int,
    collector: FlowCollector<Boolean>
) {
    val response = apolloService.unhideHuddle(huddleId)
    // A missing result counts as false.
    val item = response.unhideHuddle?.success ?: false

    if (!emitLiveData) return

    collector.emit(item)
}
