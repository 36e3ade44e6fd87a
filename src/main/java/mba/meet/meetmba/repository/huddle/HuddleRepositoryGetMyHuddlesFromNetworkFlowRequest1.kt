/*
 * Fetches one page of the user's huddles, turns each into a HuddleDTO ranked from the request
 * offset and tagged with the repository's expiration id, and emits the page with its has-next flag
 * when withResult is set.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

class HuddleRepositoryGetMyHuddlesFromNetworkFlowRequest1(
    private val withResult: Boolean,
    private val repository: HuddleRepository,
    private val params: RequestParams
) {
    suspend operator fun invoke(collector: FlowCollector<ApiArray<HuddleDTO>>) {
        val data = repository.apolloService.getMyHuddles(params)
        // Offset 20 ranks items 20, 21, 22; null items are skipped and take no rank.
        var rank = params.offset
        val resultData = data.huddles?.results?.map { item ->
            item?.huddleFields?.let { node ->
                HuddleDTO.create(node, true, rank).apply {
                    rank++
                    this.myHuddlesExpirationId = repository.myHuddlesExpirationId
                }
            }
        }?.filterNotNull() ?: emptyList()
        val hasNext = data.huddles?.pageInfo?.hasNextPage ?: false
        val resultObject = ApiArray(resultData, hasNext)
        if (withResult) collector.emit(resultObject)
    }
}
