/*
 * Exposes one Apollo ObjectType descriptor named GraduationType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class GraduationType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "GraduationType",
    )
  }
}
