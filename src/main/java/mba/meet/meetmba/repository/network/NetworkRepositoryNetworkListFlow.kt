/*
 * Loads one page of the users in the list with the given id and builds NetworkUserDTO objects the
 * same way as the own-network load. It passes them with a has-more flag to collector only when
 * withResult is true.
 */
package mba.meet.meetmba.repository.network

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.repository.RequestParams

suspend inline fun NetworkRepository.networkListFlow(
    crossinline collector: suspend (ApiArray<NetworkUserDTO>) -> Unit,
    withResult: Boolean,
    id: Int,
    params: RequestParams
) = apolloService.getNetworkList(id, params).let { data ->
    val networks = data.networkPlaylist?.users?.results?.mapIndexedNotNull { index, result ->
        result?.networkUserFields?.let(NetworkUserDTO.Companion::create)?.apply {
            basicData.also {
                it.allNetworkExpirationId = allNetworkExpirationId
                it.myNetworkExpirationId = myNetworkExpirationId
                // The position is offset plus the raw index, so a skipped null result leaves a gap
                // in the numbering.
                it.myNetworkPosition = params.offset + index
            }
        }
    } ?: emptyList()
    // A missing playlist or page info counts as no further pages, so paging stops instead of
    // failing.
    val moreToLoad = data.networkPlaylist?.users?.pageInfo?.hasNextPage ?: false
    val array = ApiArray(networks, moreToLoad)
    if (withResult) {
        collector.invoke(array)
    }
}
