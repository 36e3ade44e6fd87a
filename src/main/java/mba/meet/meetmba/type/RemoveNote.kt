/*
 * Exposes a static Apollo ObjectType whose name is the string RemoveNote.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RemoveNote {
  companion object {
    val type: ObjectType = ObjectType("RemoveNote")
  }
}
