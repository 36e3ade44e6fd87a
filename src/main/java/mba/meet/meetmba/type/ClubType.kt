/*
 * Exposes the Apollo ObjectType for the GraphQL object named ClubType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class ClubType {
    companion object {
        val type: ObjectType = ObjectType(name = "ClubType")
    }
}
