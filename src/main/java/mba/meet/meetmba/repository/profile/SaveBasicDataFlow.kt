/*
 * Sends basic profile data to the server and, on success, stores the mapped returned data locally
 * and emits it when withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserBasicData

internal suspend fun EditProfileRepository.saveBasicDataFlow(
    flowCollector: FlowCollector<UserBasicData>,
    withResult: Boolean,
    data: UserBasicData
) {
    val result = apolloService.updateBasicData(data).updateAccount
    if (result?.success != true) throw ApiError.default
    var userData: UserBasicData? = null
    var user = result.user
    user?.userBasic?.let { userBasicApi ->
        userData = userDataMapper.parse(userBasicApi, getCurrentUserId())
    }
    // Without basic data in the response, nothing is stored or emitted, yet no error is raised.
    userData?.let { userDAO.insert(it) }
    if (withResult) userData?.let { flowCollector.emit(it) }
}
