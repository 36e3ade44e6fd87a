package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The connection type for LanguageType.
 */
class LanguageTypeConnection {
	/**
	 * No fields here; the string is the GraphQL type name, spelled exactly as in the schema.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("LanguageTypeConnection")
	}
}
