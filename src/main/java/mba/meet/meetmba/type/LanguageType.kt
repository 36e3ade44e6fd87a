/*
 * Exposes one Apollo ObjectType descriptor named LanguageType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class LanguageType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "LanguageType",
    )
  }
}
