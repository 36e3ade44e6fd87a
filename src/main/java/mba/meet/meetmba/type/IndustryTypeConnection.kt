/*
 * Exposes one Apollo ObjectType descriptor named IndustryTypeConnection for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class IndustryTypeConnection {
  companion object {
    val type: ObjectType = ObjectType(
      name = "IndustryTypeConnection",
    )
  }
}
