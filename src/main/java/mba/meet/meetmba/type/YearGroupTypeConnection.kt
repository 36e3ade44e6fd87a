package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The connection type for YearGroup.
 */
class YearGroupTypeConnection {
    companion object {
        /**
         * The class carries no fields; only this schema type name is kept.
         */
        val type = ObjectType("YearGroupTypeConnection")
    }
}
