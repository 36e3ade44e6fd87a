/*
 * Holds a list of professional directions, each with a required id and name.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserProfessionalDirections(
  val professionalDirections: List<ProfessionalDirection>
) : Fragment.Data {
  data class ProfessionalDirection(
    val id: String,
    val name: String
  )
}
