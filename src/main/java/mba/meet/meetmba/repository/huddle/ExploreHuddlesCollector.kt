package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal class ExploreHuddlesCollector(
    private val repository: HuddleRepository,
    private val params: RequestParams,
    private val collector: FlowCollector<in ApiArray<HuddleDTO>>
) : FlowCollector<ApiArray<HuddleDTO>> {
    override suspend fun emit(value: ApiArray<HuddleDTO>) {
        // Starts as the network page; for plain queryless requests it is replaced by the cache
        // read, and a null cache result means nothing is emitted.
        var newValue: ApiArray<HuddleDTO>? = value

        // Each network page is cached before the cache is read below, so the read includes it.
        repository.safeCall { repository.cacheExploreHuddles(value) }

        // last page of a plain request without a query: run one more cache update
        if (!value.hasNextPage && params.isBasicWithoutQuery()) {
            repository.safeCall { repository.cacheExploreHuddles(ApiArray(emptyList(), true)) }
        }

        // a plain request without a query is served from the cache
        if (params.isBasicWithoutQuery()) {
            newValue = repository.getExploreHuddlesFromCache(params)
        }

        // the next-page flag always comes from the network page
        if (newValue != null) collector.emit(newValue.copy(hasNextPage = value.hasNextPage))
    }
}
