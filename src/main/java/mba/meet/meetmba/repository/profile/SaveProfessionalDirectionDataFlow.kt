/*
 * Sends the professional-direction list through apolloService, throws ApiError.default unless
 * updateAccount reports success, parses the returned directions for the current user, inserts each
 * into userDAO and emits the parsed list only when withResult is true.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData

internal suspend fun EditProfileRepository.saveProfessionalDirectionDataFlow(
    collector: FlowCollector<List<UserProfessionalDirectionData>>,
    data: List<UserProfessionalDirectionData>,
    withResult: Boolean
) {
    val response = with(apolloService) {
        updateProfessionalDirectionData(data = data)
    }

    val success = response.updateAccount
    val isSaved = success?.success == true
    if (!isSaved) {
        throw ApiError.default
    }

    val userProfessionalDirections = success?.user?.userProfessionalDirections

    val userData = userProfessionalDirections?.let {
        userDataMapper.parse(
            data = it,
            userId = getCurrentUserId()
        )
    }

    userData?.forEach {
        userDAO.insert(it)
    }

    // The local inserts run before this check, so the cache is updated even when nothing is
    // emitted.
    if (!withResult) {
        return
    }

    if (userData != null) {
        collector.emit(userData)
    }
}
