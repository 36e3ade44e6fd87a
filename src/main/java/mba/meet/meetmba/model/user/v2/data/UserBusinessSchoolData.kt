/*
 * Holds a user's business school profile as nullable strings keyed by userId.
 */
package mba.meet.meetmba.model.user.v2.data

import mba.meet.meetmba.model.network.UserYearGroup

data class UserBusinessSchoolData(
    val userId: Int,
    val businessSchool: String?,
    val profileType: String?,
    val admissionRound: String?,
    val graduation: String?,
    val yearGroup: String?,
    val schoolClass: String?,
    val clubs: String?,
    val achievements: String?
) {

    companion object {
        /**
         * Only userId and yearGroup come from the UserYearGroup, and every other field is null, so
         * this result carries no school, class, club or achievement details.
         */
        fun create(data: UserYearGroup): UserBusinessSchoolData {
            return UserBusinessSchoolData(
                data.userId,
                null,
                null,
                null,
                null,
                data.yearGroup,
                null,
                null,
                null
            )
        }
    }
}
