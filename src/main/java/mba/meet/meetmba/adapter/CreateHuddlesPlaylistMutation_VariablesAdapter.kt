/*
 * Writes the create-playlist mutation's variables as JSON and never reads them back. groupType is
 * always written. Every other variable is an Optional that is written only when Present, so an
 * Absent value leaves its key out entirely. search and officialProfile are nullable scalars, and
 * the rest are nullable lists of ints that use one shared adapter chain. No beginObject or
 * endObject is called here, so the caller must already have opened the enclosing object.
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
import mba.meet.meetmba.CreateHuddlesPlaylistMutation
import mba.meet.meetmba.type.adapter.PlaylistGroupType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object CreateHuddlesPlaylistMutation_VariablesAdapter :
    Adapter<CreateHuddlesPlaylistMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateHuddlesPlaylistMutation {
    // Reading variables from JSON always fails with this exception. Only toJson is usable.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateHuddlesPlaylistMutation
  ) {
    // groupType has no Present check, so its key always appears in the output.
    writer.name("groupType")
    PlaylistGroupType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.groupType)
    // This check decides whether the key exists at all. Absent omits "huddles", while
    // Present(null) writes "huddles": null, and GraphQL distinguishes an explicit null from an
    // omitted variable.
    if (value.huddles is Optional.Present) {
      writer.name("huddles")
      // The shape is an optional, nullable list of ints. For example, Present(listOf(1, 2))
      // writes [1, 2].
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.huddles)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      // search is written as a JSON string, or as null for Present(null).
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.businessSchools is Optional.Present) {
      writer.name("businessSchools")
      // This uses the same chain as huddles. Present(listOf(3)) writes "businessSchools": [3], and
      // Present(emptyList()) writes [], which differs from both null and an omitted key.
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.businessSchools)
    }
    if (value.officialProfile is Optional.Present) {
      writer.name("officialProfile")
      // Present(false) writes false, Present(null) writes null, and Absent writes nothing.
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.officialProfile)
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
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.keywords)
    }
    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.clubs)
    }
    if (value.interests is Optional.Present) {
      writer.name("interests")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.interests)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.yearGroups is Optional.Present) {
      writer.name("yearGroups")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.yearGroups)
    }
    // Keys appear in the output in the order of these blocks, and absent variables are simply
    // skipped.
    if (value.schoolClasses is Optional.Present) {
      writer.name("schoolClasses")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.schoolClasses)
    }
  }
}
