/*
 * Pairs a user's basic data with a flag for an official profile and the list of profile section
 * items.
 */
package mba.meet.meetmba.model.user

import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.v2.data.UserBasicData

data class UserProfileWrapper(
    val userBasicData: UserBasicData,
    val isOfficialProfile: Boolean,
    val profileItems: List<ProfileSectionItem>
)
