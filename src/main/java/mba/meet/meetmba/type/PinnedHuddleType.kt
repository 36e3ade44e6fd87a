package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class PinnedHuddleType {
	/**
	 * The class carries no data; the string is the GraphQL type name.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("PinnedHuddleType")
	}
}
