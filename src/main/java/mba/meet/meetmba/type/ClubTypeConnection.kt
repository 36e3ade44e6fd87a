/*
 * Exposes the Apollo ObjectType for the GraphQL object named ClubTypeConnection.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class ClubTypeConnection {
    companion object {
        val type: ObjectType = ObjectType(name = "ClubTypeConnection")
    }
}
