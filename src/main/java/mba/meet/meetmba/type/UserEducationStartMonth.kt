/*
 * Maps the twelve month strings of the GraphQL enum UserEducationStartMonth to Kotlin constants.
 * safeValueOf turns a raw string into a constant and falls back to UNKNOWN__, while knownValues
 * lists only the twelve months.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

enum class UserEducationStartMonth(val rawValue: String) {
    JANUARY("JANUARY"),
    FEBRUARY("FEBRUARY"),
    MARCH("MARCH"),
    APRIL("APRIL"),
    MAY("MAY"),
    JUNE("JUNE"),
    JULY("JULY"),
    AUGUST("AUGUST"),
    SEPTEMBER("SEPTEMBER"),
    OCTOBER("OCTOBER"),
    NOVEMBER("NOVEMBER"),
    DECEMBER("DECEMBER"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("UserEducationStartMonth")

        /**
         * Scans every constant in declaration order and compares rawValue exactly, so "MARCH"
         * gives MARCH, while "March" gives UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: String): UserEducationStartMonth {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) {
                    return enumValue
                }
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<UserEducationStartMonth> = arrayOf(
            JANUARY,
            FEBRUARY,
            MARCH,
            APRIL,
            MAY,
            JUNE,
            JULY,
            AUGUST,
            SEPTEMBER,
            OCTOBER,
            NOVEMBER,
            DECEMBER
        )
    }
}
