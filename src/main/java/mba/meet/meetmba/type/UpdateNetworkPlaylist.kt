/*
 * Holds the Apollo ObjectType descriptor for GraphQL type UpdateNetworkPlaylist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UpdateNetworkPlaylist {
  companion object {
    val type: ObjectType = ObjectType("UpdateNetworkPlaylist")
  }
}
