/*
 * Exposes a static Apollo ObjectType whose name is the string SchoolClassType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class SchoolClassType {
  companion object {
    val type: ObjectType = ObjectType("SchoolClassType")
  }
}
