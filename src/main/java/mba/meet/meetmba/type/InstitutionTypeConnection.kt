/*
 * Exposes one Apollo ObjectType descriptor named InstitutionTypeConnection for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class InstitutionTypeConnection {
  companion object {
    val type: ObjectType = ObjectType(
      name = "InstitutionTypeConnection",
    )
  }
}
