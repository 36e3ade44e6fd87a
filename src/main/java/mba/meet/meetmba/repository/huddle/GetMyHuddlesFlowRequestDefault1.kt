/*
 * Builds the "my huddles" flow. It may advance the expiration id, then emits a cached page for
 * basic requests that are not refreshing. It then streams network pages through
 * MyHuddlesCollector, which stores each page before forwarding it.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal class GetMyHuddlesFlowRequestDefault1(
        private val withResult: Boolean,
        private val params: RequestParams,
        private val repository: HuddleRepository
) {
    suspend fun invoke(collector: FlowCollector<ApiArray<HuddleDTO>>) {
        // Only an initial request with no public filter advances the expiration id that
        // HuddlesDeleteCall later passes to the DAO.
        if (params.isInitial() && params.filters.public == null) {
            repository.increaseMyHuddlesExpirationId()
        }

        // When refreshing, the cached page is not emitted first, so the first emission waits for
        // the network.
        if (params.isBasic() && !params.isRefreshing) {
            repository.getMyHuddlesFromCache(params)?.let {
                collector.emit(it)
            }
        }

        repository.getMyHuddlesFromNetwork(params = params)
                .collect(MyHuddlesCollector(repository, params, collector))
    }
}
