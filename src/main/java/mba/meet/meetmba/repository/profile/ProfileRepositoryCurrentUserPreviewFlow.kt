/*
 * Builds a preview of the current user's profile only from the locally stored user row, filters it
 * for the requested privacy level and emits it when withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.model.user.UserProfileWrapper

internal suspend fun ProfileRepository.currentUserPreviewFlow(
    collector: FlowCollector<UserProfileWrapper>,
    withResult: Boolean,
    requestedPrivacy: UserPrivacySettings
) {
    // Fails with ApiError.default when no current user id is set or no stored row exists for it.
    val userDataEntity = userDAO.getUser(currentUserId ?: throw ApiError.default) ?: throw ApiError.default
    val result = profileDataMapper.parse(userDataEntity, userDataEntity.professionalDirections, userDataEntity.interests)
    val filteredProfileData = filterProfileData(requestedPrivacy, result, userDataEntity)
    val forFyi = addFyiItem(filteredProfileData, requestedPrivacy, userDataEntity.fyi)
    val userData = UserProfileWrapper(userDataEntity.basicData, userDataEntity.officialProfile.isOfficialProfile, forFyi)
    if (withResult) collector.emit(userData)
}
