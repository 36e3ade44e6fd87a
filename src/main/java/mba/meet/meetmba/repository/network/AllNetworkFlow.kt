/*
 * Fetches one page of network users through apolloService and turns each usable result into a
 * NetworkUserDTO stamped with the repository's expiration ids and its absolute list position. It
 * emits the page, along with its hasNextPage flag, only when emitDataFromLocal is true.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.repository.RequestParams

internal suspend fun NetworkRepository.allNetworkFlow(
    flow: FlowCollector<ApiArray<NetworkUserDTO>>,
    emitDataFromLocal: Boolean,
    params: RequestParams
) {
    val response = apolloService.getAllNetworkUsers(params)

    // Null results are dropped, but i still counts them, so positions follow server order; offset
    // 20 and i 3 give position 23.
    val users = response.users?.results?.mapIndexedNotNull { i, result ->
        result?.networkUserFields?.let { field ->
            NetworkUserDTO.create(field)?.apply {
                basicData.allNetworkExpirationId = this@allNetworkFlow.allNetworkExpirationId
                basicData.myNetworkExpirationId = this@allNetworkFlow.myNetworkExpirationId
                basicData.allNetworkPosition = params.offset + i
            }
        }
    } ?: emptyList()

    // A missing pageInfo counts as no next page.
    val page = ApiArray(users, response.users?.pageInfo?.hasNextPage ?: false)

    // When false, the page is fetched and built but never emitted.
    if (emitDataFromLocal) flow.emit(page)
}
