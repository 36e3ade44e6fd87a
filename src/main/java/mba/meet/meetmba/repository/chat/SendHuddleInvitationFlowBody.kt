/*
 * Requests a huddle invitation through the repository's Apollo service and emits one Unit
 * afterwards only when withResult is set.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError

internal class SendHuddleInvitationFlowBody(
    withResult: Boolean,
    repository: ChatRepository,
    huddleId: Int
) {
    private val withResult = withResult
    private val repository = repository
    private val huddleId = huddleId

    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        val result = repository.apolloService.sendHuddleInvitationRequest(
            huddleId
        )

        // A missing payload, a null success flag or false all throw ApiError.default.
        if (result.invitationRequestSend?.success != true) throw ApiError.default

        if (!withResult) return

        collector.emit(
            Unit
        )
    }
}
