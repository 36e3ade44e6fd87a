/*
 * Exposes the Apollo ObjectType for the GraphQL object named ConnectoryType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class ConnectoryType {
    companion object {
        val type: ObjectType = ObjectType(name = "ConnectoryType")
    }
}
