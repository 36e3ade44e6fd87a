/*
 * Serializes the variables of the received-invitations query into a JSON object of GraphQL
 * arguments. It is used only for writing, so reading throws. Each argument is an Optional: an
 * absent one is left out entirely, while a present one is written under its name even when its
 * inner value is null. Paging counts, a search string, a boolean flag, and several lists of
 * integers and of strings are sent this way. Keys come out in the order of the checks below.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.ReceivedInvitationsQuery

object ReceivedInvitationsQuery_VariablesAdapter : Adapter<ReceivedInvitationsQuery> {
  
  /**
   * Reading variables back is not supported, and any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReceivedInvitationsQuery = throw IllegalStateException("Input type used in output position")
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceivedInvitationsQuery
  ) {
    // Example: first = Optional.Present(10) writes "first": 10, Optional.Present(null) writes
    // "first": null, and Optional.Absent writes nothing, which leaves the server to apply its own
    // default for the argument.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    // skip and last follow the same three-way rule as first.
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
    }
    // search is a nullable string, so a present null is sent as an explicit null rather than
    // dropped.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    // List arguments chain list, nullable and optional. The whole list may be absent, null, or
    // present, and each entry goes through NullableIntAdapter, so [3, null] is written as-is with
    // its null entry.
    if (value.businessSchools is Optional.Present) {
      writer.name("businessSchools")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.businessSchools)
    }
    // officialProfile is a nullable boolean under the same present/absent rule.
    if (value.officialProfile is Optional.Present) {
      writer.name("officialProfile")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.officialProfile)
    }
    if (value.graduations is Optional.Present) {
      writer.name("graduations")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.graduations)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.companies)
    }
    if (value.industries is Optional.Present) {
      writer.name("industries")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.industries)
    }
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.keywords)
    }
    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.clubs)
    }
    if (value.interests is Optional.Present) {
      writer.name("interests")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.interests)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.yearGroups is Optional.Present) {
      writer.name("yearGroups")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.yearGroups)
    }
    if (value.schoolClasses is Optional.Present) {
      writer.name("schoolClasses")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.schoolClasses)
    }
    // orderBy is the only list of strings here; each entry is written by NullableStringAdapter,
    // and null entries are allowed.
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
