/*
 * Calls the rejoin-huddle API for one huddle and, if withResult is set, emits Unit to report
 * success.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError

class RejoinHuddleFlow(
    private val withResult: Boolean,
    private val repository: ChatRepository,
    private val huddleId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val result = repository.apolloService.rejoinHuddle(huddleId)
        // A null rejoinHuddle, a null success or false all throw ApiError.default, so nothing is
        // emitted.
        if (result.rejoinHuddle?.success != true)
            throw ApiError.default

        if (withResult)
            collector.emit(Unit)
    }
}
