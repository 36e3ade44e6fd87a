package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class ProfileTypeType {
	/**
	 * The doubled "Type" is the schema's own name and must stay as written.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("ProfileTypeType")
	}
}
