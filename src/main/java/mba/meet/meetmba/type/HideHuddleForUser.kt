/*
 * Exposes one Apollo ObjectType descriptor named HideHuddleForUser for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class HideHuddleForUser {
  companion object {
    val type: ObjectType = ObjectType(
      name = "HideHuddleForUser",
    )
  }
}
