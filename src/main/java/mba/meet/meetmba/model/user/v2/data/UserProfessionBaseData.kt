/*
 * Holds one work-history entry of a user and derives its validity from the entry's fields. The
 * validity getters are recomputed on each read; the validation flag only records that
 * enableValidation ran and does not gate them.
 */
package mba.meet.meetmba.model.user.v2.data

import mba.meet.meetmba.model.network.UserCurrentProfession
import mba.meet.meetmba.model.user.UserPrivacySettings

data class UserProfessionBaseData(
    val userId: Int,
    val id: Int,
    val startMonth: Int?,
    val startYear: Int?,
    val endMonth: Int?,
    val endYear: Int?,
    val isCurrent: Boolean,
    val position: String,
    val department: String?,
    val company: String,
    val address: String?,
    val order: Int,
    val visibility: UserPrivacySettings,
    private var _validationEnabled: Boolean = false
) {

    /**
     * Backed by a private constructor property, so the flag takes part in equals, hashCode and
     * copy; once enableValidation sets it, nothing here clears it.
     */
    val validationEnabled: Boolean get() = _validationEnabled

    /**
     * A start year is always required; an end year only when the entry is not current, e.g.
     * startYear 2019, isCurrent false, endYear null gives false.
     */
    val isDateValid: Boolean get() = startYear != null && (isCurrent || endYear != null)

    val isPositionValid: Boolean get() = position.isNotEmpty()

    val isCompanyValid: Boolean get() = company.isNotEmpty()

    val isValid: Boolean get() = isDateValid && isPositionValid && isCompanyValid

    fun enableValidation() {
        _validationEnabled = true
    }

    companion object {

        /**
         * Start year set and isCurrent true make isDateValid true, but empty position and company
         * keep isValid false; id and order are -1.
         */
        fun createEmpty(userId: Int): UserProfessionBaseData =
            UserProfessionBaseData(
                userId = userId,
                id = -1,
                startMonth = null,
                startYear = 2021,
                endMonth = null,
                endYear = null,
                isCurrent = true,
                position = "",
                department = null,
                company = "",
                address = null,
                order = -1,
                visibility = UserPrivacySettings.AllNetwork
            )

        /**
         * Dates stay null, so isValid stays false until dates and position are filled. isCurrent
         * comes from the entry.
         */
        fun create(data: UserCurrentProfession): UserProfessionBaseData =
            UserProfessionBaseData(
                userId = data.userId,
                id = data.id,
                startMonth = null,
                startYear = null,
                endMonth = null,
                endYear = null,
                isCurrent = data.isCurrent,
                position = "",
                department = null,
                company = data.company,
                address = null,
                order = 0,
                visibility = UserPrivacySettings.AllNetwork,
                _validationEnabled = false
            )
    }
}
