package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class LeaveHuddle {
	/**
	 * Holds only the type name; the string must match the schema character for character.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("LeaveHuddle")
	}
}
