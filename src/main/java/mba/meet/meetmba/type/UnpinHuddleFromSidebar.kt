/*
 * Holds the Apollo ObjectType descriptor for GraphQL type UnpinHuddleFromSidebar.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UnpinHuddleFromSidebar {
  companion object {
    val type: ObjectType = ObjectType("UnpinHuddleFromSidebar")
  }
}
