/*
 * Builds the current user's basic profile from query data and uses placeholder values where the
 * whole result or single fields are missing.
 */
package mba.meet.meetmba.model.user

import mba.meet.meetmba.CurrentUserBasicDataQuery

data class CurrentUserData(
    val id: Int?,
    val fullName: String,
    val avatar: String?,
    val calendarUrl: String?,
    val isOfficial: Boolean
) {
    companion object {
        /**
         * This is a getter, so each access builds a new instance with id -1 and an empty name.
         */
        val empty get() = CurrentUserData(-1, "", null, null, false)

        fun create(data: CurrentUserBasicDataQuery.CurrentUser?): CurrentUserData {
            data ?: return empty

            // An id that does not parse as an integer also becomes -1.
            val id = data.id.toIntOrNull() ?: -1
            val fullName = data.fullName.orEmpty()
            val avatar = data.avatar?.path
            // An empty personal calendar URL falls back to the year group's URL.
            val calendarUrl = data.calendarUrl?.takeIf { it.isNotEmpty() } ?: data.yearGroup?.calendarUrl
            val isOfficial = data.isOfficialProfile ?: false

            return CurrentUserData(id, fullName, avatar, calendarUrl, isOfficial)
        }
    }
}
