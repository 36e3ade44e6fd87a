/*
 * Exposes the Apollo ObjectType for the GraphQL object named CompanyTypeConnection.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CompanyTypeConnection {
    companion object {
        val type: ObjectType = ObjectType(name = "CompanyTypeConnection")
    }
}
