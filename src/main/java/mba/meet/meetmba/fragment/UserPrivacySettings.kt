/*
 * Holds a privacy-settings response as an Apollo Fragment.Data value. It has one optional nested
 * PrivacySettings object, whose fields are all nullable strings, and
 * UserPrivacySettingsImpl_ResponseAdapter reads and writes it.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserPrivacySettings(
  val privacySettings: PrivacySettings?
) : Fragment.Data {
  /**
   * A key missing from the JSON and an explicit JSON null both end up as null here.
   */
  data class PrivacySettings(
    val birthDate: String?,
    val gender: String?,
    val nationalities: String?,
    val languages: String?,
    val location: String?,
    val achievements: String?,
    val mbaType: String?,
    val gmatScore: String?,
    val greAverage: String?,
    val graduation: String?,
    val schoolClass: String?,
    val clubs: String?,
    val yearGroup: String?,
    val professionalDirections: String?,
    val interests: String?,
    val email: String?,
    val contactEmail: String?,
    val phone: String?,
    val residence: String?,
    val socialMedia1: String?,
    val socialMedia2: String?
  )
}
