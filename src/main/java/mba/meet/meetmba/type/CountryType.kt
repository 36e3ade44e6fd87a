/*
 * Exposes the Apollo ObjectType for the GraphQL object named CountryType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CountryType {
    companion object {
        val type: ObjectType = ObjectType(name = "CountryType")
    }
}
