/*
 * Gathers one user's data into a single value with read-only properties. Six sections must always
 * be given, privacy settings default to null, and the four list sections default to empty lists.
 */
package mba.meet.meetmba.model.user.v2

import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData
import mba.meet.meetmba.model.user.v2.data.UserContactDetailsData
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserFyiData
import mba.meet.meetmba.model.user.v2.data.UserInterestData
import mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData
import mba.meet.meetmba.model.user.v2.data.UserPersonalData
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData

/**
 * The defaulted parameters come last, so a caller can build this from the six required sections
 * alone. A list that is left out is empty rather than null, so code can loop over it without a
 * check, but privacySettings still needs a null check.
 */
data class UserDTO(
    val basicData: UserBasicData,
    val fyi: UserFyiData,
    val personal: UserPersonalData,
    val officialProfile: UserOfficialProfileData,
    val businessSchool: UserBusinessSchoolData,
    val contactDetails: UserContactDetailsData,
    val privacySettings: UserPrivacySettingsData? = null,
    val interests: List<UserInterestData> = emptyList(),
    val professionalDirections: List<UserProfessionalDirectionData> = emptyList(),
    val education: List<UserEducationData> = emptyList(),
    val professions: List<UserProfessionData> = emptyList()
)
