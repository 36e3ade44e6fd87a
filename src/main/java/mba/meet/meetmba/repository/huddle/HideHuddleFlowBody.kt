/*
 * Sends the hide request for huddleId and emits its success flag to the collector only when
 * withResult is true.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

internal class HideHuddleFlowBody(
    private val withResult: Boolean,
    private val repository: HuddleRepository,
    private val huddleId: Int
) {
    suspend fun collectInto(collector: FlowCollector<Boolean>) {
        val data = repository.apolloService.hideHuddle(huddleId)

        // A null payload or missing success flag reads as false.
        val success = data.hideHuddle?.success ?: false

        if (withResult) {
            collector.emit(success)
        }
    }
}
