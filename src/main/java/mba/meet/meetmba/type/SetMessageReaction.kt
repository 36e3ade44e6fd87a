/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type SetMessageReaction.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class SetMessageReaction {
  companion object {
    val type: ObjectType = ObjectType("SetMessageReaction")
  }
}
