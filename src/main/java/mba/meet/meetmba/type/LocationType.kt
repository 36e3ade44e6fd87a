package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class LocationType {
	/**
	 * The class carries no data; the companion string is the GraphQL type name.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("LocationType")
	}
}
