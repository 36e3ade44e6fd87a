/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type UnhideHuddleForUser.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UnhideHuddleForUser {
  companion object {
    val type: ObjectType = ObjectType("UnhideHuddleForUser")
  }
}
