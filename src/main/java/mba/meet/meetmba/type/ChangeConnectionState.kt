/*
 * Exposes the Apollo ObjectType for the GraphQL object named ChangeConnectionState.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class ChangeConnectionState {
    companion object {
        val type: ObjectType = ObjectType(name = "ChangeConnectionState")
    }
}
