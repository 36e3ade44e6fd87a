/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type RemoveHuddlesPlaylist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RemoveHuddlesPlaylist {
  companion object {
    val type: ObjectType = ObjectType("RemoveHuddlesPlaylist")
  }
}
