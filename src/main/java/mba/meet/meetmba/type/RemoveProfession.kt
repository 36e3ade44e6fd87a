/*
 * Exposes a static Apollo ObjectType whose name is the string RemoveProfession.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RemoveProfession {
  companion object {
    val type: ObjectType = ObjectType("RemoveProfession")
  }
}
