/*
 * Exposes a static Apollo ObjectType whose name is the string UpdateNote.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UpdateNote {
  companion object {
    val type: ObjectType = ObjectType("UpdateNote")
  }
}
