/*
 * Holds a nullable list of profession-history entries, each pairing a __typename string with a
 * UserProfession fragment.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserProfessionHistory(
  val professionHistory: List<ProfessionHistory>?
) : Fragment.Data {
  data class ProfessionHistory(
    val __typename: String,
    val userProfession: UserProfession
  )
}
