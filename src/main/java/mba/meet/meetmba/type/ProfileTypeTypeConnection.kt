package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The connection type for ProfileTypeType.
 */
class ProfileTypeTypeConnection {
	/**
	 * The doubled "Type" and the Connection suffix follow the schema exactly.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("ProfileTypeTypeConnection")
	}
}
