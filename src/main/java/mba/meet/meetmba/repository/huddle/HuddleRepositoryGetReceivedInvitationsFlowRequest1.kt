/*
 * Builds one page of received items by fetching invitations, then greetings, with the same params,
 * converting both to HuddleDTOs and emitting them together when withResult is set. The two
 * requests run one after the other, so an exception from either ends the call before anything is
 * emitted.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

class HuddleRepositoryGetReceivedInvitationsFlowRequest1(
    private val withResult: Boolean,
    private val repository: HuddleRepository,
    private val params: RequestParams
) {
    suspend operator fun invoke(collector: FlowCollector<ApiArray<HuddleDTO>>) {
        val invitations = repository.apolloService.getReceivedInvitations(params)
        val resultDataFromInvitations: List<HuddleDTO> =
            invitations.huddles?.results?.mapNotNull { item ->
                item?.huddleFields?.let { node ->
                    HuddleDTO.create(node, false)
                }
            } ?: emptyList()
        val greetings =
            repository.apolloService.getReceivedGreetings(params)
        // Only greetings whose state can change are kept; a null canChangeState counts as false.
        val resultDataFromGreetings = greetings.currentUserConnections?.results?.filter {
            it?.canChangeState == true
        }?.mapNotNull { item ->
            item?.let { node ->
                HuddleDTO.create(node)
            }
        } ?: emptyList()
        // Greetings come before invitations in the combined list.
        val resultData = resultDataFromGreetings + resultDataFromInvitations
        val isDataHasNextFromInvitations =
            invitations.huddles?.pageInfo?.hasNextPage ?: false
        val isDataHasNextFromGreetings =
            greetings.currentUserConnections?.pageInfo?.hasNextPage ?: false
        // More pages exist if either source reports one.
        val hasNext = isDataHasNextFromInvitations || isDataHasNextFromGreetings
        val resultObject = ApiArray(resultData, hasNext)
        if (withResult) collector.emit(resultObject)
    }
}
