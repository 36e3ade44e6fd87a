package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Obtain JSON Web Token mutation
 */
class ObtainJSONWebToken {
	/**
	 * The string must keep the schema's casing, including the capitals in JSON.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("ObtainJSONWebToken")
	}
}
