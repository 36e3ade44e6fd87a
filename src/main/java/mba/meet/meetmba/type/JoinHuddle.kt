/*
 * Exposes one Apollo ObjectType descriptor named JoinHuddle for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class JoinHuddle {
  companion object {
    val type: ObjectType = ObjectType(
      name = "JoinHuddle",
    )
  }
}
