/*
 * Exposes only the GraphQL object type named UserProfessionType, carrying no fields.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UserProfessionType {
    companion object {
        val type = ObjectType("UserProfessionType")
    }
}
