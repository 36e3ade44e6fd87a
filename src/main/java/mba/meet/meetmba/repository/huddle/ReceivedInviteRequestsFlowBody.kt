/*
 * Fetches a page of received invite requests for params and packs the resulting HuddleDTOs with a
 * next-page flag into an ApiArray. The ApiArray is emitted only when withResult is true.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal class ReceivedInviteRequestsFlowBody(
    private val withResult: Boolean,
    private val repository: HuddleRepository,
    private val params: RequestParams
) {
    suspend fun collectInto(collector: FlowCollector<ApiArray<HuddleDTO>>) {
        val data = repository.apolloService.getReceivedInviteRequests(params)

        // Null entries and entries lacking huddleFields are dropped, and a missing result list
        // gives an empty list.
        val result = data.huddles?.results?.mapNotNull {
            it?.huddleFields?.let { hf -> HuddleDTO.create(hf, false) }
        } ?: listOf()

        val hasNextPage = data.huddles?.pageInfo?.hasNextPage ?: false

        val model = ApiArray(result, hasNextPage)

        if (withResult) {
            collector.emit(model)
        }
    }
}
