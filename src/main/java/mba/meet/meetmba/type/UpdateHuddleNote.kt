/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type UpdateHuddleNote.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UpdateHuddleNote {
  companion object {
    val type: ObjectType = ObjectType("UpdateHuddleNote")
  }
}
