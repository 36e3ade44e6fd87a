/*
 * Holds the user fields a GraphQL fragment selects. Only the top-level id is required, while a
 * business school or year group that is present must carry both id and name.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserBasic(
  val id: String,
  val email: String?,
  val firstName: String?,
  val lastName: String?,
  val fullName: String?,
  val avatar: Avatar?,
  val businessSchool: BusinessSchool?,
  val yearGroup: YearGroup?,
  val conversationId: Int?,
  val relationStatus: String?
) : Fragment.Data {
  data class Avatar(
    val id: String,
    val path: String?
  )

  data class BusinessSchool(
    val id: String,
    val name: String
  )

  data class YearGroup(
    val id: String,
    val name: String
  )
}
