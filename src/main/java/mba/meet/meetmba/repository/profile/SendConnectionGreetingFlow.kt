/*
 * Sends a connection greeting, stores the user with the returned relation status, and emits that
 * status when withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserBasicData

internal suspend fun ProfileRepository.sendConnectionGreetingFlow(
    emitter: FlowCollector<String>,
    withResult: Boolean,
    user: UserBasicData
) {
    val response = apolloService.sendConnectionGreeting(user.id)

    // Any missing response level throws the same default error.
    val sentInvitation = response.sendInvitation ?: throw ApiError.default
    val relationship = sentInvitation.connection ?: throw ApiError.default
    val relationStatus = relationship.relationStatus ?: throw ApiError.default

    // A null success counts as failure, so nothing is stored.
    if (sentInvitation.success == true) {
        user.relationStatus = relationStatus

        userDAO.insert(user)
    } else {
        throw ApiError.default
    }

    if (withResult) {
        emitter.emit(relationStatus)
    }
}
