/*
 * Accepts a huddle invitation through the service, then emits one Unit only when withResult is
 * true.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.acceptHuddleInvitationFlow(
    repository: ChatRepository,
    huddleId: Int,
    withResult: Boolean,
) {
    repository.apolloService.acceptHuddleInvitation(huddleId)

    if (!withResult) return

    emit(Unit)
}
