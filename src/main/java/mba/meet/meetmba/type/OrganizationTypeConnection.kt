package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The connection type for OrganizationType.
 */
class OrganizationTypeConnection {
	/**
	 * The name keeps the schema's spelling, including the Connection suffix.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("OrganizationTypeConnection")
	}
}
