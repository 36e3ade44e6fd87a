package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represent playlist types.
 */
enum class PlaylistGroupType(val rawValue: String) {
	/**
	 * ALL
	 */
	ALL("ALL"),
	/**
	 * MY
	 */
	MY("MY"),
	/**
	 * EXPLORE
	 */
	EXPLORE("EXPLORE"),
	/**
	 * Generated when the server returned a type that did not exist in the schema at the time this version of the
	 * client was built. With auto-generated clients, this usually means that your client needs to pull a fresher
	 * schema and get updated. With custom clients, you need to handle this cases to keep your app robust when
	 * new types are introduced server-side.
	 */
	UNKNOWN__("UNKNOWN__");

	/**
	 * safeValueOf never fails on an unmatched string; knownValues leaves out UNKNOWN__.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this enum
		 */
		val type: EnumType = EnumType("PlaylistGroupType")

		/**
		 * Returns the enumeration entry with this rawValue or UNKNOWN__ if not found
		 */
		fun safeValueOf(rawValue: kotlin.String): PlaylistGroupType {
			// Case-sensitive search over all entries, UNKNOWN__ included. Empty or unmatched
			// strings give UNKNOWN__.
			return values().find {
					it.rawValue == rawValue
			} ?: UNKNOWN__
		}

		/**
		 * Listed by hand: a new constant must be added here too.
		 */
		fun knownValues(): Array<PlaylistGroupType> {
			return arrayOf(
				ALL,
				MY,
				EXPLORE
			)
		}
	}
}
