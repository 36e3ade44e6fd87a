/*
 * Reads and writes the CalendarUrlQuery response, in which the current user carries its own
 * calendarUrl and a yearGroup object with a second calendarUrl. Data, CurrentUser and YearGroup
 * each loop over their known field names with selectName, keep the values in nullable locals, then
 * build the matching CalendarUrlQuery class. Data passes currentUser to CurrentUser, which passes
 * yearGroup to YearGroup. Every field is nullable, so an absent or null field gives null rather
 * than an error.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.CalendarUrlQuery

// Response adapters used by CalendarUrlQuery


object CalendarUrlQuery_ResponseAdapter {
    object Data : Adapter<CalendarUrlQuery.Data> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarUrlQuery.Data {
        var currentUser: CalendarUrlQuery.CurrentUser? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // A JSON null and a missing currentUser both leave the property null.
            0 -> currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return CalendarUrlQuery.Data(
          currentUser = currentUser
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarUrlQuery.Data) {
        writer.name("currentUser")
        CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
      }

      val RESPONSE_NAMES = listOf("currentUser")
    }

    object CurrentUser : Adapter<CalendarUrlQuery.CurrentUser> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarUrlQuery.CurrentUser {
        var calendarUrl: String? = null
        var yearGroup: CalendarUrlQuery.YearGroup? = null
        while (true) {
          // The two fields may come in either order; for
          // {"yearGroup":{"calendarUrl":"a"},"calendarUrl":null} index 1 matches first and sets
          // yearGroup, then index 0 sets calendarUrl to null.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> calendarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> yearGroup = YearGroup.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return CalendarUrlQuery.CurrentUser(
          calendarUrl = calendarUrl,
          yearGroup = yearGroup
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarUrlQuery.CurrentUser) {
        // Both fields are always written, null values included, in the order calendarUrl then
        // yearGroup.
        writer.name("calendarUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.calendarUrl)
        writer.name("yearGroup")
        YearGroup.obj().nullable().toJson(writer, customScalarAdapters, value.yearGroup)
      }

      val RESPONSE_NAMES = listOf("calendarUrl", "yearGroup")
    }

    object YearGroup : Adapter<CalendarUrlQuery.YearGroup> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarUrlQuery.YearGroup {
        // This value is separate from CurrentUser's calendarUrl; reading one never fills the
        // other.
        var calendarUrl: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> calendarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return CalendarUrlQuery.YearGroup(
          calendarUrl = calendarUrl
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarUrlQuery.YearGroup) {
        writer.name("calendarUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.calendarUrl)
      }

      val RESPONSE_NAMES = listOf("calendarUrl")
    }
}
