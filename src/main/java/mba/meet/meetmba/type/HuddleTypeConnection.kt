/*
 * Exposes one Apollo ObjectType descriptor named HuddleTypeConnection for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class HuddleTypeConnection {
  companion object {
    val type: ObjectType = ObjectType(
      name = "HuddleTypeConnection",
    )
  }
}
