package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal class GetMyHuddlesFlowRequestDefault1(
        private val withResult: Boolean,
        private val paramsInlined: RequestParams,
        private val repository: HuddleRepository
) {
    suspend fun invoke(collector: FlowCollector<ApiArray<HuddleDTO>>) {
        // The expiration id is bumped only on an initial load without a public filter; the delete
        // after the last page uses this id.
        if (paramsInlined.isInitial() && paramsInlined.filters.public == null) {
            repository.increaseMyHuddlesExpirationId()
        }

        // Cached huddles are shown first, before the network pages, unless the load is a refresh.
        if (paramsInlined.isBasic() && !paramsInlined.isRefreshing) {
            repository.getMyHuddlesFromCache(paramsInlined)?.let {
                collector.emit(it)
            }
        }

        repository.getMyHuddlesFromNetwork(params = paramsInlined)
                .collect(MyHuddlesCollector(repository, paramsInlined, collector))
    }
}
