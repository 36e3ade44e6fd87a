/*
 * Holds a huddle user's id plus an optional full name, avatar path, class name and year group
 * name.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class HuddleUserFields(
  val id: String,

  val fullName: String?,

  val avatar: Avatar?,

  val schoolClass: SchoolClass?,

  val yearGroup: YearGroup?
) : Fragment.Data {
  data class Avatar(
    val path: String?
  )

  data class SchoolClass(
    val name: String
  )

  data class YearGroup(
    val name: String
  )
}
