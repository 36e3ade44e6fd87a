package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The connection type for User.
 */
class UserTypeConnection {
    companion object {
        /**
         * The class carries no fields; only this schema type name is kept.
         */
        val type = ObjectType("UserTypeConnection")
    }
}
