/*
 * Exposes a static Apollo ObjectType whose name is the string ReopenHuddle.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class ReopenHuddle {
  companion object {
    val type: ObjectType = ObjectType("ReopenHuddle")
  }
}
