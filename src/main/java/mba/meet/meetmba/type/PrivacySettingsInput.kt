/*
 * Holds one visibility choice per profile field for a GraphQL input, with each choice wrapped in
 * Apollo's Optional so an unset field can be told apart from one set to a value or to an explicit
 * null.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.Optional

/**
 * Every one of the 30 properties defaults to Optional.Absent, so a caller names only the fields it
 * wants to change, for example PrivacySettingsInput(phone = Optional.Present(v)), which leaves 29
 * Absent. Apollo omits Absent fields from the serialized input, while Optional.Present(null) sends
 * an explicit null. As a data class, copy() can change one setting and keep the rest.
 */
data class PrivacySettingsInput(
  val achievements: Optional<UserFieldVisibility> = Optional.Absent,
  val birthDate: Optional<UserFieldVisibility> = Optional.Absent,
  val clubs: Optional<UserFieldVisibility> = Optional.Absent,
  val contactEmail: Optional<UserFieldVisibility> = Optional.Absent,
  val email: Optional<UserFieldVisibility> = Optional.Absent,
  val gender: Optional<UserFieldVisibility> = Optional.Absent,
  val gmatScore: Optional<UserFieldVisibility> = Optional.Absent,
  val graduation: Optional<UserFieldVisibility> = Optional.Absent,
  val greAverage: Optional<UserFieldVisibility> = Optional.Absent,
  val interests: Optional<UserFieldVisibility> = Optional.Absent,
  val professionalDirections: Optional<UserFieldVisibility> = Optional.Absent,
  val languages: Optional<UserFieldVisibility> = Optional.Absent,
  val location: Optional<UserFieldVisibility> = Optional.Absent,
  val mbaType: Optional<UserFieldVisibility> = Optional.Absent,
  val nationalities: Optional<UserFieldVisibility> = Optional.Absent,
  val phone: Optional<UserFieldVisibility> = Optional.Absent,
  val residence: Optional<UserFieldVisibility> = Optional.Absent,
  val schoolClass: Optional<UserFieldVisibility> = Optional.Absent,
  val website: Optional<UserFieldVisibility> = Optional.Absent,
  val yearGroup: Optional<UserFieldVisibility> = Optional.Absent,
  val socialMedia1: Optional<UserFieldVisibility> = Optional.Absent,
  val socialMedia2: Optional<UserFieldVisibility> = Optional.Absent,
  val mentorshipAboutMe: Optional<UserFieldVisibility> = Optional.Absent,
  val mentorshipMyMentorOrMentee: Optional<UserFieldVisibility> = Optional.Absent,
  val mentorshipAvailability: Optional<UserFieldVisibility> = Optional.Absent,
  val mentorshipAssignedUsers: Optional<UserFieldVisibility> = Optional.Absent,
  val huddles: Optional<UserFieldVisibility> = Optional.Absent,
  val mutualHuddles: Optional<UserFieldVisibility> = Optional.Absent,
  val network: Optional<UserFieldVisibility> = Optional.Absent,
  val mutualNetwork: Optional<UserFieldVisibility> = Optional.Absent
)
