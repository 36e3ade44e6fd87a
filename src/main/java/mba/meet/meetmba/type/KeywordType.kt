/*
 * Exposes one Apollo ObjectType descriptor named KeywordType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class KeywordType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "KeywordType",
    )
  }
}
