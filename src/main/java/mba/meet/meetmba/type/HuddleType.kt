/*
 * Exposes one Apollo ObjectType descriptor named HuddleType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class HuddleType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "HuddleType",
    )
  }
}
