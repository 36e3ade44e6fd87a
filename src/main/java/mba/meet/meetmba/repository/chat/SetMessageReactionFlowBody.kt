/*
 * Sets a reaction on one message in a huddle through the repository's Apollo service and emits one
 * Unit afterwards only when withResult is set.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError

internal class SetMessageReactionFlowBody(
    withResult: Boolean,
    repository: ChatRepository,
    huddleId: Int,
    messageId: Int,
    reaction: String
) {
    private val withResult = withResult
    private val repository = repository
    private val huddleId = huddleId
    private val messageId = messageId
    private val reaction = reaction

    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        val result = repository.apolloService.setMessageReaction(
            huddleId,
            messageId,
            reaction
        )

        // Success must be exactly true; a missing setMessageReaction payload or a null or false
        // flag throws ApiError.default before anything is emitted.
        if (result.setMessageReaction?.success != true) throw ApiError.default

        if (!withResult) return

        collector.emit(
            Unit
        )
    }
}
