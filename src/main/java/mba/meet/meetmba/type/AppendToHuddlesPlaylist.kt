/*
 * Exposes the Apollo ObjectType for the GraphQL object named AppendToHuddlesPlaylist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class AppendToHuddlesPlaylist {
    companion object {
        val type: ObjectType = ObjectType(name = "AppendToHuddlesPlaylist")
    }
}
