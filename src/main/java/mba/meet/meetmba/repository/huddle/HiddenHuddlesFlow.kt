/*
 * Emits hidden huddles to the caller, possibly twice per request: cached items for non-refresh
 * basic requests, then the network page through HiddenHuddlesCollector.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal suspend fun HuddleRepository.collectHiddenHuddles(
    collector: FlowCollector<in ApiArray<HuddleDTO>>,
    params: RequestParams
) {
    // An initial request increases the expiration id before the cache is read.
    if (params.isInitial()) {
        increaseHiddenHuddlesExpirationId()
    }

    when {
        // serve cached items first unless the request is a refresh
        params.isBasic() && !params.isRefreshing -> getHiddenHuddlesFromCache(params)?.let { collector.emit(it) }
    }
    getHiddenHuddlesFromNetwork(params).collect(HiddenHuddlesCollector(this, params, collector))
}
