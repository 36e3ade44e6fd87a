package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class PinHuddleToSidebar {
	/**
	 * The string must match the GraphQL type name character for character.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("PinHuddleToSidebar")
	}
}
