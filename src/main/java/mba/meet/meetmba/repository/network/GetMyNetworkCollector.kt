/*
 * Intercepts each page of network results before it reaches the wrapped collector. For basic
 * requests without a query, it writes the page to the database, deletes rows by the repository's
 * expiration id on the final page, and then emits the cache contents instead of the raw page. All
 * other requests pass the page straight through.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.repository.RequestParams

class GetMyNetworkCollector(
    private val params: RequestParams,
    private val repository: NetworkRepository,
    private val collector: FlowCollector<ApiArray<NetworkUserDTO>>
) : FlowCollector<ApiArray<NetworkUserDTO>> {

    override suspend fun emit(value: ApiArray<NetworkUserDTO>) {
        if (params.isBasicWithoutQuery()) {
            // Save new data to db
            repository.safeCall {
                repository.networkDAO.insert(value.data)
            }

            // Delete obsolete data from db
            if (!value.hasNextPage) {
                // This runs only when the final page arrives (hasNextPage false), so the deletion
                // keyed by the expiration id happens after every page has been inserted.
                repository.safeCall {
                    repository.networkDAO.deleteMyNetwork(repository.myNetworkExpirationId)
                }
            }
        }

        // Fetch data from cache with updated data from network
        var result: ApiArray<NetworkUserDTO>? = value

        if (params.isBasicWithoutQuery()) {
            result = repository.getMyNetworkFromCache(params)
        }

        // hasNextPage always comes from the network page, because the cached result cannot tell
        // whether more pages remain. If the cache read returns null, nothing is emitted.
        result?.copy(
            hasNextPage = value.hasNextPage
        )?.let {
            collector.emit(it)
        }
    }
}
