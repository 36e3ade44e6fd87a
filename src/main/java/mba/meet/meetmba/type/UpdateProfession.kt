/*
 * Exposes a static Apollo ObjectType whose name is the string UpdateProfession.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UpdateProfession {
  companion object {
    val type: ObjectType = ObjectType("UpdateProfession")
  }
}
