package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Remove note
 */
class RemoveHuddleNote {
	/**
	 * Only the schema type name is held; the string must match exactly.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("RemoveHuddleNote")
	}
}
