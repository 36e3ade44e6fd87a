package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class Query {
	/**
	 * The schema's root query type name, held as a plain string.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("Query")
	}
}
