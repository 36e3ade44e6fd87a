/*
 * Exposes the Apollo ObjectType for the GraphQL object named CountryTypeConnection.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CountryTypeConnection {
    companion object {
        val type: ObjectType = ObjectType(name = "CountryTypeConnection")
    }
}
