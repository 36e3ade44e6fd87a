/*
 * Exposes the Apollo ObjectType for the GraphQL object named CompanyType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CompanyType {
    companion object {
        val type: ObjectType = ObjectType(name = "CompanyType")
    }
}
