/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type UnmutePrivateHuddle.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UnmutePrivateHuddle {
  companion object {
    val type: ObjectType = ObjectType("UnmutePrivateHuddle")
  }
}
