/*
 * Serializes the variables of CreateNetworkPlaylistMutation into JSON for a GraphQL request, and
 * refuses to deserialize them. groupType is always written. Every other variable appears only when
 * it is Optional.Present, so Absent omits the key. These adapters accept null, so Present(null)
 * writes an explicit null, which in the request differs from leaving the key out. The Int list
 * variables, companies through profileTypes, share the IntAdapter.list().nullable().optional()
 * chain.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.CreateNetworkPlaylistMutation
import mba.meet.meetmba.type.adapter.PlaylistGroupType_ResponseAdapter

object CreateNetworkPlaylistMutation_VariablesAdapter : Adapter<CreateNetworkPlaylistMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNetworkPlaylistMutation {
    // This adapter only writes variables, so every call to fromJson throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateNetworkPlaylistMutation,
  ) {
    writer.name("groupType")
    // groupType is required and written first, and PlaylistGroupType_ResponseAdapter encodes it.
    PlaylistGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.groupType)

    // sourceId is a single nullable Int: Present(12) writes 12, Present(null) writes null, and
    // Absent writes nothing at all.
    if (value.sourceId is Optional.Present) {
      writer.name("sourceId")
      NullableIntAdapter.optional().toJson(writer,
          customScalarAdapters, value.sourceId)
    }
    // sourceType and search are nullable strings and behave like sourceId.
    if (value.sourceType is Optional.Present) {
      writer.name("sourceType")
      NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.sourceType)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.search)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      // Present(null) writes null for the whole list, and Present(listOf(5, 6)) writes [5,6].
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.companies)
    }
    // industries through profileTypes repeat the companies pattern. nullable() sits outside
    // list(), so the whole list may be null, but each element must be a non-null Int.
    if (value.industries is Optional.Present) {
      writer.name("industries")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.industries)
    }
    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.clubs)
    }
    if (value.yearGroups is Optional.Present) {
      writer.name("yearGroups")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.yearGroups)
    }
    if (value.interests is Optional.Present) {
      writer.name("interests")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.interests)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.locations)
    }
    if (value.schoolClasses is Optional.Present) {
      writer.name("schoolClasses")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.schoolClasses)
    }
    if (value.nationalities is Optional.Present) {
      writer.name("nationalities")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.nationalities)
    }
    if (value.professionalDirections is Optional.Present) {
      writer.name("professionalDirections")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.professionalDirections)
    }
    // profileTypes is the last key, so the object ends after the last Present variable in this
    // fixed order.
    if (value.profileTypes is Optional.Present) {
      writer.name("profileTypes")
      IntAdapter.list().nullable().optional().toJson(writer,
          customScalarAdapters, value.profileTypes)
    }
  }
}
