/*
 * Joins huddleId, converts the returned huddle's relationStatus into a HuddleState and emits it
 * only when withResult is true.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.huddle.HuddleState

internal class JoinHuddleFlowBody(
    private val withResult: Boolean,
    private val repository: HuddleRepository,
    private val huddleId: Int
) {
    suspend fun collectInto(collector: FlowCollector<HuddleState?>) {
        val data = repository.apolloService.joinHuddle(huddleId)

        // Any missing link in this chain yields null, which is passed to HuddleState.get
        // unchanged.
        val relationStatus = data.joinHuddle?.huddle?.relationStatus

        val huddleState = HuddleState.get(relationStatus)

        if (withResult) {
            collector.emit(huddleState)
        }
    }
}
