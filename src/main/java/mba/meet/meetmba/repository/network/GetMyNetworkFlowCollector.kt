/*
 * Runs the flow body for fetching the user's network. It first emits any cached data, then
 * collects the network pages through GetMyNetworkCollector, which saves them and re-emits them to
 * the same collector.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.repository.RequestParams

class GetMyNetworkFlowCollector(
    private val withResult: Boolean,
    private val params: RequestParams,
    private val repository: NetworkRepository
) {
    /**
     * flow body of [NetworkRepository.getMyNetwork]
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApiArray<NetworkUserDTO>>
    ) {
        // This runs before network collection starts, so the final-page deletion in
        // GetMyNetworkCollector reads the increased id.
        if (params.isInitial()) {
            repository.increaseMyNetworkExpirationId()
        }

        // A refreshing request skips the cached emission, so its first emission comes from network
        // data.
        if (params.isBasic() && !params.isRefreshing) {
            repository.getMyNetworkFromCache(params)?.let {
                collector.emit(it)
            }
        }

        repository.getMyNetworkFromNetwork(params).collect(
            GetMyNetworkCollector(params, repository, collector)
        )
    }
}
