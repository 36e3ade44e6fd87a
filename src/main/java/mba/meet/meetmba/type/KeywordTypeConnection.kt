/*
 * Exposes one Apollo ObjectType descriptor named KeywordTypeConnection for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class KeywordTypeConnection {
  companion object {
    val type: ObjectType = ObjectType(
      name = "KeywordTypeConnection",
    )
  }
}
