/*
 * Exposes one Apollo ObjectType descriptor named HuddleNoteType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class HuddleNoteType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "HuddleNoteType",
    )
  }
}
