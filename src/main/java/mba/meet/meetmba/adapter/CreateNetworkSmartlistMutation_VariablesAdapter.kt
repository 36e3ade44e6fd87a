/*
 * Serializes the variables of CreateNetworkSmartlistMutation as JSON name/value pairs; reading
 * them back fails at once. groupType is always written. search and ten integer-list filters are
 * written only when their Optional holds a value, so an Absent filter leaves no key at all. toJson
 * calls neither beginObject nor endObject, so the caller must already have opened the enclosing
 * object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.CreateNetworkSmartlistMutation
import mba.meet.meetmba.type.adapter.PlaylistGroupType_ResponseAdapter

object CreateNetworkSmartlistMutation_VariablesAdapter: Adapter<CreateNetworkSmartlistMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNetworkSmartlistMutation {
    // Parsing is rejected with IllegalStateException, because this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateNetworkSmartlistMutation,
  ) {
    writer.name("groupType")
    // groupType has no Optional wrapper and is emitted on every call.
    PlaylistGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.groupType)
    // Optional.Present(null) still passes this check and writes JSON null, whereas Absent leaves
    // the key out entirely.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      // The chain writes Present(null) as null and Present(listOf(3, null)) as [3,null], since
      // each element goes through NullableIntAdapter.
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.companies)
    }
    if (value.industries is Optional.Present) {
      writer.name("industries")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.industries)
    }
    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.clubs)
    }
    // Each remaining filter repeats the same presence check and adapter chain, and the key written
    // must match the property tested.
    if (value.yearGroups is Optional.Present) {
      writer.name("yearGroups")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.yearGroups)
    }
    if (value.interests is Optional.Present) {
      writer.name("interests")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.interests)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.schoolClasses is Optional.Present) {
      writer.name("schoolClasses")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.schoolClasses)
    }
    if (value.nationalities is Optional.Present) {
      writer.name("nationalities")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.nationalities)
    }
    if (value.professionalDirections is Optional.Present) {
      writer.name("professionalDirections")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.professionalDirections)
    }
    // profileTypes is the last pair this adapter adds to the caller's object.
    if (value.profileTypes is Optional.Present) {
      writer.name("profileTypes")
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.profileTypes)
    }
  }
}
