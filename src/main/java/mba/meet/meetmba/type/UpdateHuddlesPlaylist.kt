/*
 * Holds the Apollo ObjectType descriptor for GraphQL type UpdateHuddlesPlaylist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UpdateHuddlesPlaylist {
  companion object {
    val type: ObjectType = ObjectType("UpdateHuddlesPlaylist")
  }
}
