package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enumeration.
 */
enum class MBAType(val rawValue: String) {
	/**
	 * FULL_TIME
	 */
	FULL_TIME("FULL_TIME"),
	/**
	 * EXECUTIVE
	 */
	EXECUTIVE("EXECUTIVE"),
	/**
	 * PART_TIME
	 */
	PART_TIME("PART_TIME"),
	/**
	 * DISTANCE_LEARNING
	 */
	DISTANCE_LEARNING("DISTANCE_LEARNING"),
	/**
	 * ONLINE
	 */
	ONLINE("ONLINE"),
	/**
	 * Generated when the server returned a type that did not exist in the schema at the time this version of the
	 * client was built. With auto-generated clients, this usually means that your client needs to pull a fresher
	 * schema and get updated. With custom clients, you need to handle this cases to keep your app robust when
	 * new types are introduced server-side.
	 */
	UNKNOWN__("UNKNOWN__");

	/**
	 * safeValueOf never fails and never returns null; knownValues leaves out UNKNOWN__.
	 */
	companion object {
		/**
		 * The GraphQL type corresponding to this enum
		 */
		val type: EnumType = EnumType("MBAType")

		/**
		 * Returns the enumeration entry with this rawValue or UNKNOWN__ if not found
		 */
		fun safeValueOf(rawValue: kotlin.String): MBAType {
			// Case-sensitive linear search over every entry, UNKNOWN__ included, so "UNKNOWN__"
			// maps to itself. Empty or unmatched strings also give UNKNOWN__.
			return values().find {
					it.rawValue == rawValue
			} ?: UNKNOWN__
		}

		/**
		 * Listed by hand: a new constant must be added here too, or it is left out.
		 */
		fun knownValues(): Array<MBAType> {
			return arrayOf(
				FULL_TIME,
				EXECUTIVE,
				PART_TIME,
				DISTANCE_LEARNING,
				ONLINE
			)
		}
	}
}
