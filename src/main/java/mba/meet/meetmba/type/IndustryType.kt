/*
 * Exposes one Apollo ObjectType descriptor named IndustryType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class IndustryType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "IndustryType",
    )
  }
}
