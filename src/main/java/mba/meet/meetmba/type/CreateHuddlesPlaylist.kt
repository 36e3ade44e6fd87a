/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateHuddlesPlaylist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateHuddlesPlaylist {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateHuddlesPlaylist")
    }
}
