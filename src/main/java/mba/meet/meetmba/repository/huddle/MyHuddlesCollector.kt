/*
 * Handles each network page of "my huddles". It stores the page, on the last page of a basic
 * query-free request with no public filter deletes by expiration id, and forwards the cache or the
 * raw page.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal class MyHuddlesCollector(
        private val repository: HuddleRepository,
        private val params: RequestParams,
        private val collector: FlowCollector<ApiArray<HuddleDTO>>
) : FlowCollector<ApiArray<HuddleDTO>> {
    override suspend fun emit(array: ApiArray<HuddleDTO>) {
        repository.safeCall(HuddlesInsertCall(repository, array)::invoke)
        // Deletion waits until no page follows, so the rows from every page of this round are
        // inserted first.
        if (!array.hasNextPage && params.isBasicWithoutQuery() && params.filters.public == null) {
            repository.safeCall(HuddlesDeleteCall(repository)::invoke)
        }

        // For basic requests the cached list is emitted instead of the network page
        val pageToEmit = if (params.isBasicWithoutQuery()) {
            repository.getMyHuddlesFromCache(params)
        } else {
            array
        }
        pageToEmit?.let {
            // The network page's hasNextPage is kept on the cached copy, so paging still follows
            // the server.
            collector.emit(it.copy(hasNextPage = array.hasNextPage))
        }
    }
}
