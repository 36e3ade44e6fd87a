/*
 * Exposes the Apollo ObjectType for the GraphQL object named ConnectoryTypeConnection.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class ConnectoryTypeConnection {
    companion object {
        val type: ObjectType = ObjectType(name = "ConnectoryTypeConnection")
    }
}
