/*
 * Holds a user's personal details, all optional except userId. create builds one from a
 * UserLocation.
 */
package mba.meet.meetmba.model.user.v2.data

import java.util.Date

import mba.meet.meetmba.model.network.UserLocation
import mba.meet.meetmba.model.user.Gender

data class UserPersonalData(
    val userId: Int,
    val birthDate: Date?,
    val gender: Gender?,
    val nationalities: String?,
    val languages: String?,
    val location: String?,
) {
    companion object {

        fun create(data: UserLocation): UserPersonalData {

            // Only userId and location come from the UserLocation. Birth date, gender,
            // nationalities and languages are set to null, so this instance carries the location
            // alone.
            return UserPersonalData(
                userId = data.userId,
                location = data.location,

                birthDate = null,
                gender = null,
                nationalities = null,
                languages = null,
            )
        }
    }
}
