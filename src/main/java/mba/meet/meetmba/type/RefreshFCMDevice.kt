package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RefreshFCMDevice {
	/**
	 * The string must keep the schema's casing, including the capitals in FCM.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this object
		 */
		val type: ObjectType = ObjectType("RefreshFCMDevice")
	}
}
