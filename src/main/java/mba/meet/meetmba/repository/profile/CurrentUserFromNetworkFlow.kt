/*
 * Fetches the current user through the Apollo service, maps it with the current user id, saves it
 * through the DAO, and emits it only when withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.UserDTO

internal suspend fun EditProfileRepository.currentUserFromNetworkFlow(
    collector: FlowCollector<UserDTO>,
    withResult: Boolean,
) {
    val response = apolloService.getCurrentUserFields()
    val user = response.currentUser ?: throw ApiError.default
    val networkUser = userDataMapper.parse(getCurrentUserId(), user)
    userDAO.insert(networkUser)
    if (withResult) {
        collector.emit(networkUser)
    }
}
