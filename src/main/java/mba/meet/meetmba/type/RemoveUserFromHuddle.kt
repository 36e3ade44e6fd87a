/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type RemoveUserFromHuddle.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RemoveUserFromHuddle {
  companion object {
    val type: ObjectType = ObjectType("RemoveUserFromHuddle")
  }
}
