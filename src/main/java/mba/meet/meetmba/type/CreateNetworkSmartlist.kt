/*
 * Exposes the Apollo ObjectType for the GraphQL object named CreateNetworkSmartlist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class CreateNetworkSmartlist {
    companion object {
        val type: ObjectType = ObjectType(name = "CreateNetworkSmartlist")
    }
}
