/*
 * Sends an invitation request for a huddle and emits the resulting HuddleDTO only when
 * emitLiveData is true.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.huddle.HuddleDTO

suspend fun HuddleRepository.sendHuddleInvitationRequestFlow(
    emitLiveData: Boolean,
    huddleId: Int,
    collector: FlowCollector<HuddleDTO>
) {
    val response = apolloService.sendHuddleInvitationRequest(huddleId)
    // A null anywhere in this response chain throws ApiError.default, so nothing is emitted.
    val item = response.invitationRequestSend?.huddle?.huddleFields
        ?: throw ApiError.default

    val huddleDTO = HuddleDTO.create(item, false)

    if (!emitLiveData) return

    collector.emit(huddleDTO)
}
