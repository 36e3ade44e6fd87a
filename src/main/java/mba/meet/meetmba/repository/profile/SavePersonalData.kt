/*
 * Sends personal data to the server, maps the returned personal section with the current user id,
 * stores it through the DAO, and emits it when withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserPersonalData

internal suspend fun FlowCollector<UserPersonalData>.savePersonalData(repository: EditProfileRepository, data: UserPersonalData, withResult: Boolean) {
    val updateAccountResponse = repository.apolloService.updatePersonalData(data).updateAccount

    if (updateAccountResponse == null || updateAccountResponse.success != true) throw ApiError.default

    val response = updateAccountResponse.user?.userPersonal?.let { userPersonal ->
        repository.userDataMapper.parse(userPersonal, repository.getCurrentUserId())
    }
    response?.let { repository.userDAO.insert(it) }

    // If withResult is false or no personal section came back, the save ends without emitting.
    if (withResult && response != null) {
        emit(response)
    }
}
