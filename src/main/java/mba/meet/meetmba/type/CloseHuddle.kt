/*
 * Exposes the Apollo ObjectType for the GraphQL object named CloseHuddle.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CloseHuddle {
    companion object {
        val type: ObjectType = ObjectType(name = "CloseHuddle")
    }
}
