/*
 * Loads one page of the user's own network, converts each usable result to a NetworkUserDTO with
 * expiration ids and a list position on its basicData, and passes the page with its has-more flag
 * to collector only when withResult is true.
 */
package mba.meet.meetmba.repository.network

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.repository.RequestParams

suspend inline fun NetworkRepository.myNetworkFlow(
    crossinline collector: suspend (ApiArray<NetworkUserDTO>) -> Unit,
    withResult: Boolean,
    params: RequestParams
) = apolloService.getMyNetworkUsers(params).let { data ->
    val users = data.users?.results?.mapIndexedNotNull { index, result ->
        result?.networkUserFields?.let(NetworkUserDTO.Companion::create)?.apply {
            basicData.also {
                it.allNetworkExpirationId = allNetworkExpirationId
                it.myNetworkExpirationId = myNetworkExpirationId
                // The index also counts null results that are dropped, so offset 20 and index 3
                // give position 23 even when an earlier entry was skipped.
                it.myNetworkPosition = params.offset + index
            }
        }
    } ?: emptyList()
    val moreToLoad = data.users?.pageInfo?.hasNextPage ?: false
    val array = ApiArray(users, moreToLoad)
    if (withResult) {
        collector.invoke(array)
    }
}
