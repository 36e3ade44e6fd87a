/*
 * Blocks a user through the API, stores the mapped result in the local user table, then emits
 * whatever getUserFromCache returns for that id.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.UserProfileWrapper

internal suspend fun ProfileRepository.blockUserFlow(
    collector: FlowCollector<UserProfileWrapper>,
    withResult: Boolean,
    userId: Int
) {
    val data = apolloService.blockUser(userId)
    val result = data.changeConnectionState?.let {
        var userData = it.connection?.user?.networkUserFields?.userBasic
        // Unless success is exactly true, the user data is dropped, so parsing throws
        // ApiError.default.
        if (it.success != true)
            userData = null
        userDataMapper.parse(userData ?: throw ApiError.default, userId)
    } ?: throw ApiError.default
    userDAO.insert(result)
    val networkUser = getUserFromCache(userId) ?: throw ApiError.default
    if (withResult) collector.emit(networkUser)
}
