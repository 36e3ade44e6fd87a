/*
 * Exposes one Apollo ObjectType descriptor named DeleteHuddleMessage for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class DeleteHuddleMessage {
  companion object {
    val type: ObjectType = ObjectType(
      name = "DeleteHuddleMessage",
    )
  }
}
