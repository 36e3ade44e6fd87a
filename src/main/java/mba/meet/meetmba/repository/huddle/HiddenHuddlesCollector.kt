/*
 * Wraps a downstream collector so that every emitted page is first written to the DAO. For basic
 * requests without a query, the cache is pruned after the last page, and the cached list is
 * re-read and passed on in place of the raw network page. Other requests forward the network page
 * unchanged.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal class HiddenHuddlesCollector(
    private val repository: HuddleRepository,
    private val params: RequestParams,
    private val collector: FlowCollector<ApiArray<HuddleDTO>>
) : FlowCollector<ApiArray<HuddleDTO>> {
    override suspend fun emit(value: ApiArray<HuddleDTO>) {
        // cache data
        repository.safeCall {
            repository.huddleDAO.insert(value.data)
        }
        // Pruning runs only once the final page of a basic unfiltered request has been cached.
        if (!value.hasNextPage && params.isBasicWithoutQuery()) {
            repository.safeCall {
                repository.huddleDAO.deleteHiddenHuddles(repository.hiddenHuddlesExpirationId)
            }
        }
        // get latest data from cache if basic request without query
        val result = if (params.isBasicWithoutQuery()) {
            repository.getHiddenHuddlesFromCache(params)
        } else {
            value
        }
        // A null cache read emits nothing; otherwise hasNextPage always comes from the network
        // page, not from the cache.
        result?.let {
            collector.emit(result.copy(hasNextPage = value.hasNextPage))
        }
    }
}
