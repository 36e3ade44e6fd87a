/*
 * Sends an invitation for userId, throws ApiError.default unless the response reports success,
 * stores any returned user through the network DAO and emits that user only when withResult is
 * set.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.network.NetworkUserDTO

class SendNetworkInvitationRequestFlow(
    private val withResult: Boolean,
    private val repository: NetworkRepository,
    private val userId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkUserDTO>) {
        val response = repository.apolloService.sendNetworkInvitationRequest(userId)
        val request = response.sendInvitation

        // A null success counts as failure, the same as false.
        if (request == null || request.success != true) {
            throw ApiError.default
        }

        // This is null if the connection, the user or its fields are absent, and then nothing is
        // stored or emitted.
        val networkUserDto =
            request.connection?.user?.networkUserFields?.let {
                NetworkUserDTO.create(it)
            }

        networkUserDto
            ?.let {
                repository.safeCall {
                    repository
                        .networkDAO
                        .insert(it)
                }
            }

        if (!withResult) return
        networkUserDto
            ?.let { collector.emit(it) }
    }
}
