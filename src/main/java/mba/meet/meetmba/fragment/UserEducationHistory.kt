/*
 * Wraps a possibly null list of education entries, each pairing a type name with its UserEducation
 * data.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserEducationHistory(
  val educationHistory: List<EducationHistory>?
) : Fragment.Data {
  data class EducationHistory(
    val __typename: String,
    val userEducation: UserEducation
  )
}
