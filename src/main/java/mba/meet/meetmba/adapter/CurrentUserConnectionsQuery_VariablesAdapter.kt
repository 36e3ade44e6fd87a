/*
 * Writes the query's filter and paging variables as JSON fields. Only variables set to
 * Optional.Present are sent; Absent ones are left out entirely. Reading is not supported, because
 * fromJson always throws, so this adapter works in one direction only.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.CurrentUserConnectionsQuery

object CurrentUserConnectionsQuery_VariablesAdapter : Adapter<CurrentUserConnectionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserConnectionsQuery {
    // Every call to fromJson fails with IllegalStateException, so variables are never parsed back
    // into a CurrentUserConnectionsQuery here.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The writer must already be inside an open object, because this method writes names and values
   * but never begins or ends one. Fields go out in the fixed order below. For example, isPending =
   * Present(true), search = Present(null) and every other field Absent produce "isPending": true,
   * "search": null and nothing else.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserConnectionsQuery) {
    // The Present check decides whether the key is written at all. optional() then unwraps the
    // Present value, and the nullable adapter writes null when that value is null.
    if (value.isPending is Optional.Present) {
      writer.name("isPending")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isPending)
    }
    if (value.isAccepted is Optional.Present) {
      writer.name("isAccepted")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isAccepted)
    }
    if (value.isAnoned is Optional.Present) {
      writer.name("isAnoned")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isAnoned)
    }
    if (value.isClosed is Optional.Present) {
      writer.name("isClosed")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isClosed)
    }
    // search is the only string variable; the others are booleans, lists of Int, or Int.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.officialProfile is Optional.Present) {
      writer.name("officialProfile")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.officialProfile)
    }
    // List filters allow a null list. For example, Present(listOf(1, 2)) writes [1,2], and
    // Present(null) writes null.
    if (value.businessSchools is Optional.Present) {
      // Each element goes through the non-nullable IntAdapter, so the list itself may be null but
      // its entries are plain Ints.
      writer.name("businessSchools")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.businessSchools)
    }
    if (value.graduations is Optional.Present) {
      writer.name("graduations")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.graduations)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.companies)
    }
    if (value.industries is Optional.Present) {
      writer.name("industries")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.industries)
    }
    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.clubs)
    }
    if (value.yearGroups is Optional.Present) {
      writer.name("yearGroups")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.yearGroups)
    }
    if (value.interests is Optional.Present) {
      writer.name("interests")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.interests)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.schoolClasses is Optional.Present) {
      writer.name("schoolClasses")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.schoolClasses)
    }
    if (value.nationalities is Optional.Present) {
      writer.name("nationalities")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.nationalities)
    }
    if (value.professionalDirections is Optional.Present) {
      writer.name("professionalDirections")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.professionalDirections)
    }
    if (value.profileTypes is Optional.Present) {
      writer.name("profileTypes")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.profileTypes)
    }
    if (value.mentorshipAboutMe is Optional.Present) {
      writer.name("mentorshipAboutMe")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.mentorshipAboutMe)
    }
    // first, skip and last are nullable Ints written the same way. Present(null) sends an explicit
    // null for the paging variable, which differs from leaving it Absent, where the key is not
    // sent.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
    }
  }
}
