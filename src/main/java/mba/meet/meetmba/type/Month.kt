/*
 * Holds the month values the server uses, with UNKNOWN__ catching any string that matches none of
 * them.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

enum class Month(val rawValue: String) {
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
        /**
         * Describes the schema enum named Month.
         */
        val type = EnumType("Month")

        /**
         * Searches every constant by raw value. An unmatched string such as "SOMEDAY" yields
         * UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): Month {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) {
                    return enumValue
                }
            }
            return UNKNOWN__
        }

        /**
         * Returns all twelve months in calendar order, leaving out UNKNOWN__.
         */
        fun knownValues(): Array<Month> = arrayOf(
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
