/*
 * Holds a user's official-profile details. create copies the fields from a UserOfficialProfile
 * fragment and pairs them with a userId passed in separately.
 */
package mba.meet.meetmba.model.user.v2.data

import mba.meet.meetmba.fragment.UserOfficialProfile

data class UserOfficialProfileData(
    val userId: Int,
    val businessSchoolName: String?,
    val website: String?,
    val isOfficialProfile: Boolean,
) {

    companion object {

        fun create(
            userId: Int,
            data: UserOfficialProfile
        ): UserOfficialProfileData {

            // A null isOfficialProfile in the fragment becomes false, so this flag is never null.
            return UserOfficialProfileData(
                userId = userId,
                businessSchoolName = data.businessSchoolName,
                website = data.website,
                isOfficialProfile = data.isOfficialProfile ?: false,
            )
        }
    }
}
