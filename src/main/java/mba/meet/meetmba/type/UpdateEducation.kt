/*
 * Exposes a static Apollo ObjectType whose name is the string UpdateEducation.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UpdateEducation {
  companion object {
    val type: ObjectType = ObjectType("UpdateEducation")
  }
}
