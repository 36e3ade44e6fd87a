/*
 * Accepts a network invitation via the Apollo service, stores the returned user with the DAO, then
 * emits it when withResult is true.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.network.NetworkUserDTO

internal suspend fun NetworkRepository.acceptNetworkInvitationFlowBody(
    withResult: Boolean,
    userId: Int,
    collector: FlowCollector<NetworkUserDTO>,
) {
    val result = apolloService
        .acceptNetworkInvitation(userId)
        .changeConnectionState
    // A null response or a success flag that is not true throws the default ApiError before
    // anything is stored.
    if (result?.success != true) throw ApiError.default

    val networkUser = result.connection?.user
        ?.networkUserFields
        ?.let { NetworkUserDTO.create(it) }

    // Store the accepted user locally
    networkUser?.let { safeCall { networkDAO.insert(it) } }

    if (!withResult) return

    // Nothing is emitted when the response carries no user
    networkUser?.let { collector.emit(it) }
}
