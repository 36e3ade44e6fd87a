/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateProfession.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateProfession {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateProfession")
    }
}
