/*
 * Immutable holders for the data that the NetworkUserFields fragment selects. Nullable properties
 * are fields the response may leave null, while userBasic and userOfficialProfile must always be
 * present to build an instance.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class NetworkUserFields(
  val __typename: String,
  val id: String,
  val yearGroup: YearGroup?,
  val location: Location?,
  val currentProfessions: List<CurrentProfession>?,
  val userBasic: UserBasic,
  val userOfficialProfile: UserOfficialProfile,
) : Fragment.Data {
  data class YearGroup(
    val id: String,
    val name: String,
  )

  data class Location(
    val id: String,
    val name: String,
  )

  data class CurrentProfession(
    val id: String,
    val isCurrent: Boolean,
    val company: Company,
  )

  data class Company(
    val id: String,
    val name: String,
  )
}
