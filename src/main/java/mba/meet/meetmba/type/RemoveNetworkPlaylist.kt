/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type RemoveNetworkPlaylist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RemoveNetworkPlaylist {
  companion object {
    val type: ObjectType = ObjectType("RemoveNetworkPlaylist")
  }
}
