/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type RenamePinnedHuddle.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RenamePinnedHuddle {
  companion object {
    val type: ObjectType = ObjectType("RenamePinnedHuddle")
  }
}
