/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateHuddleNote.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateHuddleNote {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateHuddleNote")
    }
}
