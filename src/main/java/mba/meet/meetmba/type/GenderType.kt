/*
 * Maps GenderType enum strings to Kotlin constants; any unrecognised string falls back to
 * UNKNOWN__ rather than failing.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

enum class GenderType(val rawValue: String) {
  FEMALE("FEMALE"),

  MALE("MALE"),

  PREFER_NOT_TO_SAY("PREFER_NOT_TO_SAY"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "GenderType",
    )

    /**
     * Scans the constants by rawValue, so an unlisted input such as "OTHER" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GenderType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<GenderType> = values().filterNot {
      it == UNKNOWN__
    }.toTypedArray()
  }
}
