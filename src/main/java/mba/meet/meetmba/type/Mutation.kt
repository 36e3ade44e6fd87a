package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
	/**
	 * The schema's root mutation type name, held as a plain string.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("Mutation")
	}
}
