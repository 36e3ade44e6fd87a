/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type UnmutePublicHuddle.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UnmutePublicHuddle {
  companion object {
    val type: ObjectType = ObjectType("UnmutePublicHuddle")
  }
}
