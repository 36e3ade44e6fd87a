/*
 * Declines a network invitation for userId through the Apollo service and, acting as a flow block,
 * stores the returned user in the network DAO before optionally emitting it.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.network.NetworkUserDTO

class DeclineNetworkInvitationFlow(
    private val repository: NetworkRepository,
    private val userId: Int,
    private val withResult: Boolean
) :
    suspend (FlowCollector<NetworkUserDTO>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NetworkUserDTO>) {
        val response = repository.apolloService.declineNetworkInvitation(userId)

        val changeConnectionState = response.changeConnectionState

        // A missing state or an unconfirmed success counts as an API error
        if (changeConnectionState?.success != true) {
            throw (ApiError.default)
        }

        val user = changeConnectionState.connection?.user?.networkUserFields?.let {
            NetworkUserDTO.create(it)
        }

        if (user != null) {
            // The user is stored through safeCall before the withResult check, so the local copy
            // is updated even when nothing is emitted.
            repository.safeCall { repository.networkDAO.insert(user) }
        }

        if (!withResult) return

        // A confirmed success that carries no user fields completes the flow without emitting
        // anything.
        if (user != null)
            collector.emit(user)
    }
}
