/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateEducation.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateEducation {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateEducation")
    }
}
