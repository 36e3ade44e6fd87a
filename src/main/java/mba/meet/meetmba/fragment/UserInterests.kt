/*
 * Response data for a GraphQL fragment holding a user's interests, each with an id and a name.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserInterests(
  val interests: List<Interest>
) : Fragment.Data {
  data class Interest(
    val id: String,
    val name: String
  )
}
