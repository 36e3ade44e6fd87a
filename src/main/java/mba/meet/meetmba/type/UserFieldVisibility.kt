/*
 * Mirrors the same four visibility strings under the GraphQL enum name UserFieldVisibility.
 * Strings are parsed through safeValueOf, and any unmatched string becomes UNKNOWN__.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

enum class UserFieldVisibility(val rawValue: String) {
    ALL_NETWORK("ALL_NETWORK"),
    MY_NETWORK_AND_SCHOOLS("MY_NETWORK_AND_SCHOOLS"),
    MY_NETWORK("MY_NETWORK"),
    ONLY_ME("ONLY_ME"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("UserFieldVisibility")

        /**
         * Because UNKNOWN__ is among values(), the string UNKNOWN__ matches that constant
         * directly, and every other miss also ends there.
         */
        fun safeValueOf(rawValue: String): UserFieldVisibility {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) {
                    return enumValue
                }
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<UserFieldVisibility> = arrayOf(
            ALL_NETWORK,
            MY_NETWORK_AND_SCHOOLS,
            MY_NETWORK,
            ONLY_ME
        )
    }
}
