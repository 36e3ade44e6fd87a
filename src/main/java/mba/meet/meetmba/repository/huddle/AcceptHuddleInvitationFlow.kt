/*
 * Sends one accept mutation, for a greeting or an invitation, and reports the outcome through the
 * collector or an exception.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError

internal suspend fun HuddleRepository.acceptHuddleInvitationFlow(
    collector: FlowCollector<Unit>,
    withResult: Boolean,
    isGreeting: Boolean,
    huddleId: Int
) {

    val success = if (isGreeting) {
        apolloService.acceptConnectionGreetings(huddleId).changeConnectionState?.success
    } else {
        apolloService.acceptHuddleInvitation(huddleId).invitationAccept?.success
    }

    // A null payload also counts as failure, so the caller gets ApiError.default rather than
    // silently finishing.
    if (success == true) {
        if (withResult) {
            collector.emit(Unit)
        }
    } else throw ApiError.default
}
