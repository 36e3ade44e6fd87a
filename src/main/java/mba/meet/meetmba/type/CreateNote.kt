/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateNote.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateNote {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateNote")
    }
}
