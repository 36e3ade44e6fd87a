/*
 * Writes the variables of NetworkPlaylistQuery as JSON and refuses to read them. id is written on
 * every call, while every other variable is written only when it is Optional.Present and left out
 * when Absent. The adapters here are IntAdapter and StringAdapter, with no nullable() step, so
 * each present variable, list and list item carries a non-null value.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.NetworkPlaylistQuery

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "IMPLICIT_CAST_TO_ANY")
// @formatter:on
object NetworkPlaylistQuery_VariablesAdapter : Adapter<NetworkPlaylistQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetworkPlaylistQuery {
    // This adapter only serializes; any call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys go into an object that the caller has already opened on the writer, in the order of the
   * steps below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetworkPlaylistQuery
  ) {
    // id is not an Optional and has no presence check, so every output starts with an id key; id =
    // 7 writes "id": 7.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    // first, skip and last use IntAdapter with no nullable(), so a present value is always a
    // number; Present(10) writes "first": 10.
    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.optional().toJson(writer, customScalarAdapters,
          value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      IntAdapter.optional().toJson(writer, customScalarAdapters,
          value.skip)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      IntAdapter.optional().toJson(writer, customScalarAdapters,
          value.last)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      // StringAdapter is the non-null String adapter, so a present search is always a string,
      // never null.
      StringAdapter.optional().toJson(writer, customScalarAdapters,
          value.search)
    }
    // A present list is written as it is. For example, Present(listOf(5, 6)) is written as [5,6].
    if (value.companies is Optional.Present) {
      writer.name("companies")
      // With no nullable() in the chain, the adapter takes a non-null list whose items are
      // non-null Ints.
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.companies)
    }
    if (value.industries is Optional.Present) {
      writer.name("industries")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.industries)
    }
    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.clubs)
    }
    if (value.yearGroups is Optional.Present) {
      writer.name("yearGroups")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.yearGroups)
    }
    if (value.interests is Optional.Present) {
      writer.name("interests")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.interests)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.locations)
    }
    if (value.schoolClasses is Optional.Present) {
      writer.name("schoolClasses")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.schoolClasses)
    }
    if (value.nationalities is Optional.Present) {
      writer.name("nationalities")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.nationalities)
    }
    if (value.professionalDirections is Optional.Present) {
      writer.name("professionalDirections")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.professionalDirections)
    }
    if (value.profileTypes is Optional.Present) {
      writer.name("profileTypes")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.profileTypes)
    }
    // orderBy is a list of strings, unlike the Int lists above.
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      StringAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.orderBy)
    }
  }
}
