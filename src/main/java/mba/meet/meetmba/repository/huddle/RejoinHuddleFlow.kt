/*
 * Asks the Apollo service to rejoin one huddle, maps the returned relation status to a HuddleState
 * and emits that state only when withResult is set.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.RejoinHuddleMutation
import mba.meet.meetmba.model.huddle.HuddleState

/**
 * rejoinHuddleFlow Block
 */

@Suppress("IMPLICIT_CAST_TO_ANY")
internal suspend fun FlowCollector<@JvmSuppressWildcards HuddleState?>.rejoinHuddleFlow(
    repository: HuddleRepository,
    huddleId: Int,
    withResult: Boolean) {
    val data: RejoinHuddleMutation.Data = repository.apolloService.rejoinHuddle(huddleId)
    // HuddleState.get receives null whenever rejoinHuddle, its huddle or the relation status is
    // missing from the response.
    val state = HuddleState.get(data.rejoinHuddle?.huddle?.relationStatus)
    when(withResult) {
        true -> emit(state)
        false -> return
    }
}
