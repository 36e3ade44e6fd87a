/*
 * Sends business school data to the server, maps the returned business school section with the
 * current user's id, saves it locally, then emits it when withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData

internal suspend fun EditProfileRepository.saveBusinessSchoolDataFlow(
    flowCollector: FlowCollector<UserBusinessSchoolData>,
    withResult: Boolean,
    data: UserBusinessSchoolData
) {
    val result = apolloService.updateBusinessSchoolData(data).updateAccount
    // A null response or a success flag that is not true fails with the default API error.
    if (result?.success != true) throw ApiError.default
    var userData: UserBusinessSchoolData? = null
    val user = result.user
    user?.userBusinessSchool?.let { userBusinessSchoolApi ->
        userData = userDataMapper.parse(userBusinessSchoolApi, getCurrentUserId())
    }
    userData?.let { userDAO.insert(it) }
    if (withResult) userData?.let { flowCollector.emit(it) }
}
