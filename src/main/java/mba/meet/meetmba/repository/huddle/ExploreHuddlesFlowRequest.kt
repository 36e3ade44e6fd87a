/*
 * Loads explore huddles into a flow. An initial request first advances the repository's explore
 * expiration id. A basic, non-refreshing request then emits any cached page. The network flow is
 * then collected by an ExploreHuddlesCollector built from the repository, the params and the
 * caller's collector.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

class ExploreHuddlesFlowRequest(
    private val withResult: Boolean,
    private val params: RequestParams,
    private val repository: HuddleRepository
) {
    suspend operator fun invoke(collector: FlowCollector<ApiArray<HuddleDTO>>) {
        // The id changes before any cache read or network call in this invocation.
        if (params.isInitial()) {
            repository.increaseExploreExpirationId()
        }

        // Emit cached huddles first, then the network result
        if (params.isBasic() && !params.isRefreshing) {
            repository.getExploreHuddlesFromCache(params)?.let {
                collector.emit(it)
            }
        }

        val flow = repository.getExploreHuddlesFromNetwork(params)
        flow.collect(ExploreHuddlesCollector(repository, params, collector))
    }
}
