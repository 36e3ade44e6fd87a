package mba.meet.meetmba.model.user.v2.data

import mba.meet.meetmba.model.user.UserPrivacySettings

/**
 * Who may see each profile field of a user (table privacy_settings). A null field has no setting
 * of its own.
 */
data class UserPrivacySettingsData(
    val userId: Int,
    val birthDate: UserPrivacySettings? = null,
    val gender: UserPrivacySettings? = null,
    val nationalities: UserPrivacySettings? = null,
    val languages: UserPrivacySettings? = null,
    val location: UserPrivacySettings? = null,
    val achievements: UserPrivacySettings? = null,
    val mbaType: UserPrivacySettings? = null,
    val gmatScore: UserPrivacySettings? = null,
    val greAverage: UserPrivacySettings? = null,
    val graduation: UserPrivacySettings? = null,
    val section: UserPrivacySettings? = null,
    val clubs: UserPrivacySettings? = null,
    val yearGroup: UserPrivacySettings? = null,
    val professionalDirections: UserPrivacySettings? = null,
    val interests: UserPrivacySettings? = null,
    val email: UserPrivacySettings? = null,
    val contactEmail: UserPrivacySettings? = null,
    val phone: UserPrivacySettings? = null,
    val residence: UserPrivacySettings? = null,
    val socialMedia1: UserPrivacySettings? = null,
    val socialMedia2: UserPrivacySettings? = null
) {
    companion object {
        /**
         * Settings of a user with no field set.
         */
        fun create(userId: Int) = UserPrivacySettingsData(userId)
    }
}
