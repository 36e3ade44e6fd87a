/*
 * Fetches a paged list of network users and emits pages to the caller's collector. A cached page
 * may go out first, then each remote page is handled in turn. For basic requests without a query,
 * each page is stored through the DAO and the list is re-read from cache, so the caller gets
 * cached rows.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.repository.RequestParams

class AllNetworkFlowRequest(
    private val withResult: Boolean,
    private val params: RequestParams,
    private val repository: NetworkRepository,
) {

    suspend operator fun invoke(collector: FlowCollector<ApiArray<NetworkUserDTO>>) {
        // Bumping the id first lets the last-page delete below use this load's id.
        if (params.isInitial()) repository.increaseAllNetworkExpirationId()

        if (params.isBasic() && !params.isRefreshing) {
            repository.getAllNetworkFromCache(params)?.let { apiArray ->
                collector.emit(apiArray)
            }
        }

        repository.getAllNetworkFromNetwork(params)
            .collect(object : FlowCollector<ApiArray<NetworkUserDTO>> {
                override suspend fun emit(value: ApiArray<NetworkUserDTO>) {
                    if (params.isBasicWithoutQuery()) {
                        repository.safeCall { repository.networkDAO.insert(value.data) }
                        if (!value.hasNextPage) repository.safeCall {
                            repository.networkDAO.deleteAllNetwork(repository.allNetworkExpirationId)
                        }
                    }

                    val networkData = if (params.isBasicWithoutQuery()) {
                        repository.getAllNetworkFromCache(params)
                    } else value

                    networkData?.let {
                        // Cache reads carry no paging info, so hasNextPage comes from the remote
                        // page.
                        collector.emit(it.copy(hasNextPage = value.hasNextPage))
                    }
                }
            })
    }
}
