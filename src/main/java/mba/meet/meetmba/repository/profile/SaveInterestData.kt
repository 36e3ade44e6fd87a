/*
 * Sends the interest list to the server, maps the returned interests with the current user id,
 * inserts each mapped item through the DAO, then emits the list if withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserInterestData

internal suspend fun FlowCollector<List<UserInterestData>>.saveInterestData(repository: EditProfileRepository, data: List<UserInterestData>, withResult: Boolean) {
    val updateAccountResponse = repository.apolloService.updateInterestData(data).updateAccount

    if (updateAccountResponse == null || updateAccountResponse.success != true) throw ApiError.default

    // A null user or interests section means nothing is stored or emitted, without an error.
    val response = updateAccountResponse.user?.userInterests?.let { interests ->
        repository.userDataMapper.parse(interests, repository.getCurrentUserId())
    }

    response?.forEach {
        repository.userDAO.insert(it)
    }

    if (withResult && response != null) emit(response)
}
