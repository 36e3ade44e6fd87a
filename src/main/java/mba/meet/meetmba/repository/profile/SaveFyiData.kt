/*
 * Sends FYI data through the repository's Apollo service, maps the returned section with the
 * current user id, stores it through the DAO, and emits it only when withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserFyiData

internal suspend fun FlowCollector<UserFyiData>.saveFyiData(repository: EditProfileRepository, data: UserFyiData, withResult: Boolean) {
    val updateAccountResponse = repository.apolloService.updateFyiData(data).updateAccount

    // A null or unsuccessful response throws before anything is stored.
    if (updateAccountResponse == null || updateAccountResponse.success != true) throw ApiError.default

    val response = updateAccountResponse.user?.userFyi?.let { userFyi ->
        repository.userDataMapper.parse(userFyi, repository.getCurrentUserId())
    }
    response?.let { repository.userDAO.insert(it) }

    if (withResult && response != null) {
        emit(response)
    }
}
