/*
 * Exposes one Apollo ObjectType descriptor named InterestTypeConnection for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class InterestTypeConnection {
  companion object {
    val type: ObjectType = ObjectType(
      name = "InterestTypeConnection",
    )
  }
}
