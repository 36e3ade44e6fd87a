/*
 * Holds one education entry of a user as fragment data. Its id, start year, institution and
 * visibility are required, while the months, end year, qualification, subject and grade may be
 * null. Institution, Qualification, Subject and Grade each carry only an id and a name.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment
import mba.meet.meetmba.type.UserEducationEndMonth
import mba.meet.meetmba.type.UserEducationStartMonth
import mba.meet.meetmba.type.UserEducationVisibility

data class UserEducation(
  val id: String,
  val startMonth: UserEducationStartMonth?,
  val startYear: Int,
  val endMonth: UserEducationEndMonth?,
  val endYear: Int?,
  val institution: Institution,
  val qualification: Qualification?,
  val subject: Subject?,
  val grade: Grade?,
  val visibility: UserEducationVisibility
) : Fragment.Data {
  data class Institution(
    val id: String,
    val name: String
  )

  data class Qualification(
    val id: String,
    val name: String
  )

  data class Subject(
    val id: String,
    val name: String
  )

  data class Grade(
    val id: String,
    val name: String
  )
}
