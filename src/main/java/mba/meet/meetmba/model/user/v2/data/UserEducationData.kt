/*
 * Holds one education entry for a user, plus a validation flag. The flag starts off and only
 * enableValidation turns it on, so callers can choose when to check input. Validity depends only
 * on a non-empty institution, and createEmpty builds a blank entry.
 */
package mba.meet.meetmba.model.user.v2.data

import mba.meet.meetmba.model.user.UserPrivacySettings

data class UserEducationData(
    val userId: Int,
    val id: Int,
    val startMonth: Int?,
    val startYear: Int,
    val endMonth: Int?,
    val endYear: Int?,
    val institution: String,
    val qualification: String?,
    val subject: String?,
    val grade: String?,
    val order: Int,
    val visibility: UserPrivacySettings,
    private var _validationEnabled: Boolean = false,
) {

    val validationEnabled get() = _validationEnabled

    /**
     * No method switches validation back off. The flag is a constructor parameter, so equals and
     * copy include it.
     */
    fun enableValidation() {
        _validationEnabled = true
    }

    val isInstitutionValid get() = institution.isNotEmpty()

    val isValid get() = isInstitutionValid

    companion object {

        fun createEmpty(userId: Int): UserEducationData {

            // The institution is empty, so isValid is false until it is filled in.
            return UserEducationData(
                userId = userId,
                id = -1,
                startMonth = null,
                startYear = 2021,
                endMonth = null,
                endYear = null,
                institution = "",
                qualification = null,
                subject = null,
                grade = null,
                order = -1,
                visibility = UserPrivacySettings.AllNetwork,
                _validationEnabled = false,
            )
        }
    }
}
