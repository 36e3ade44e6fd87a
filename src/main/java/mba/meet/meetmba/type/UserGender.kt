/*
 * Maps the GraphQL enum UserGender to three answer constants plus UNKNOWN__, which safeValueOf
 * returns for any string without an exact match.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

enum class UserGender(val rawValue: String) {
    FEMALE("FEMALE"),
    MALE("MALE"),
    PREFER_NOT_TO_SAY("PREFER_NOT_TO_SAY"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("UserGender")

        fun safeValueOf(rawValue: String): UserGender {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) {
                    return enumValue
                }
            }
            return UNKNOWN__
        }

        /**
         * Returns FEMALE, MALE and PREFER_NOT_TO_SAY only, so UNKNOWN__ is never part of this
         * list.
         */
        fun knownValues(): Array<UserGender> = arrayOf(
            FEMALE,
            MALE,
            PREFER_NOT_TO_SAY
        )
    }
}
