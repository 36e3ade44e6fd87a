/*
 * Maps HuddlesPlaylistGroupType enum strings (ALL, MY, EXPLORE) to constants; any unrecognised
 * string becomes UNKNOWN__ instead of failing.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.EnumType

enum class HuddlesPlaylistGroupType(val rawValue: String) {
  ALL("ALL"),

  MY("MY"),

  EXPLORE("EXPLORE"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "HuddlesPlaylistGroupType",
    )

    fun safeValueOf(rawValue: String): HuddlesPlaylistGroupType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Drops the UNKNOWN__ fallback, so only the three listed values ALL, MY and EXPLORE remain.
     */
    fun knownValues(): Array<HuddlesPlaylistGroupType> = values().filterNot {
      it == UNKNOWN__
    }.toTypedArray()
  }
}
