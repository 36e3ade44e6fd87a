/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateHuddlesSmartlist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateHuddlesSmartlist {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateHuddlesSmartlist")
    }
}
