/*
 * Exposes one Apollo ObjectType descriptor named InstitutionType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class InstitutionType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "InstitutionType",
    )
  }
}
