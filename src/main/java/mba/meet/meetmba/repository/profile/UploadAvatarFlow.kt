/*
 * Uploads an avatar through apolloService, throws ApiError.default unless uploadUserAvatar reports
 * success, parses the returned user's basic data for the current user, stores it in userDAO and
 * emits it only when withResult is true.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.type.UploadAttachmentInput

internal suspend fun EditProfileRepository.uploadAvatarFlow(
    collector: FlowCollector<UserBasicData>,
    input: UploadAttachmentInput,
    withResult: Boolean
) {
    val response = with(apolloService) {
        uploadAvatar(input)
    }

    val success = response.uploadUserAvatar
    val isSaved = success?.success == true
    if (!isSaved) {
        throw ApiError.default
    }

    // A successful response without an avatar user leaves userData null, so nothing is stored or
    // emitted.
    val userBasic = success?.avatar?.user?.userBasic
    val userData = userBasic?.let {
        userDataMapper.parse(
            data = it,
            userId = getCurrentUserId()
        )
    }

    userData?.let { userDAO.insert(data = it) }
    if (!withResult) {
        return
    }
    if (userData != null) {
        collector.emit(userData)
    }
}
