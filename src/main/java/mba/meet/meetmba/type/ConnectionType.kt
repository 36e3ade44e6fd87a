/*
 * Maps the raw strings of the GraphQL ConnectionType enum to Kotlin constants, with UNKNOWN__
 * standing for any value not listed here. knownValues leaves out UNKNOWN__, while safeValueOf
 * scans every constant, so an unmatched string such as "BLOCKED" yields UNKNOWN__ instead of
 * throwing.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

enum class ConnectionType(val rawValue: String) {
  PENDING("PENDING"),

  CLOSED("CLOSED"),

  REMOVED("REMOVED"),

  ACCEPTED("ACCEPTED"),

  DECLINED("DECLINED"),

  DECLINED_CAN_GREET("DECLINED_CAN_GREET"),

  ANONED("ANONED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("ConnectionType")

    fun knownValues(): Array<ConnectionType> = arrayOf(
      PENDING,
      CLOSED,
      REMOVED,
      ACCEPTED,
      DECLINED,
      DECLINED_CAN_GREET,
      ANONED,
    )

    fun safeValueOf(rawValue: String): ConnectionType {
      val knownResponseType = values().firstOrNull { it.rawValue == rawValue }
      return knownResponseType ?: ConnectionType.UNKNOWN__
    }
  }
}
