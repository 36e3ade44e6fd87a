/*
 * Maps GraphQL month strings to enum constants, falling back to UNKNOWN__ when a string matches no
 * constant.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

enum class UserEducationEndMonth(
  val rawValue: String
) {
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

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UserEducationEndMonth")

    /**
     * Scans every constant, UNKNOWN__ included, with an exact, case-sensitive match: "MARCH" gives
     * MARCH, while "March" or "Mar" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserEducationEndMonth = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns only the twelve months, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<UserEducationEndMonth> = arrayOf(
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
