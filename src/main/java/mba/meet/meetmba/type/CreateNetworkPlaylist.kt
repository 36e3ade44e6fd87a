/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateNetworkPlaylist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateNetworkPlaylist {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateNetworkPlaylist")
    }
}
