/*
 * Holds one user's business-school profile as Apollo GraphQL fragment data, with each linked
 * entity reduced to an id-and-name pair.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserBusinessSchool(
  val profileType: String?,
  val admissionRound: AdmissionRound?,
  val businessSchool: BusinessSchool?,
  val graduation: Graduation?,
  val yearGroup: YearGroup?,
  val schoolClass: SchoolClass?,
  val clubs: List<Club>,
  val achievements: String?
) : Fragment.Data {
  data class AdmissionRound(
    val id: String,
    val name: String
  )

  data class BusinessSchool(
    val id: String,
    val name: String
  )

  data class Graduation(
    val id: String,
    val name: String
  )

  data class YearGroup(
    val id: String,
    val name: String
  )

  data class SchoolClass(
    val id: String,
    val name: String
  )

  data class Club(
    val id: String,
    val name: String
  )
}
