/*
 * Writes the variables of CreateHuddlesSmartlistMutation as JSON fields for a GraphQL request, and
 * refuses to read them back. groupType is always written first. Every other variable is written
 * only when it is Optional.Present, so an Absent variable leaves its key out of the request
 * entirely. The optional() adapters unwrap the Present value before writing, and the list
 * variables go out as JSON arrays of ints through IntAdapter.list().
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.CreateHuddlesSmartlistMutation
import mba.meet.meetmba.type.adapter.PlaylistGroupType_ResponseAdapter

object CreateHuddlesSmartlistMutation_VariablesAdapter : Adapter<CreateHuddlesSmartlistMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateHuddlesSmartlistMutation {
    // This adapter only serializes variables, so every call to fromJson throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateHuddlesSmartlistMutation,
  ) {
    // groupType is not wrapped in Optional, so it is written unconditionally and before any
    // optional key; PlaylistGroupType_ResponseAdapter encodes its value.
    writer.name("groupType")
    PlaylistGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.groupType)

    // The is-Present check decides whether the key appears at all, and optional() only unwraps the
    // Present value. StringAdapter is not nullable, so a Present search always carries a real
    // String.
    if (value.search is Optional.Present) {
      writer.name("search")
      StringAdapter.optional().toJson(writer,
          customScalarAdapters, value.search)
    }
    if (value.businessSchools is Optional.Present) {
      writer.name("businessSchools")
      // Each element is an Int. For example, Present(listOf(3, 5)) writes [3,5].
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.businessSchools)
    }
    // officialProfile is a single Boolean rather than a list, so Present(true) writes true.
    if (value.officialProfile is Optional.Present) {
      writer.name("officialProfile")
      BooleanAdapter.optional().toJson(writer,
          customScalarAdapters, value.officialProfile)
    }
    // graduations through schoolClasses follow the businessSchools pattern. The Int lists are not
    // marked nullable, so a Present value carries a real list, and an empty list writes [].
    if (value.graduations is Optional.Present) {
      writer.name("graduations")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.graduations)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.companies)
    }
    if (value.industries is Optional.Present) {
      writer.name("industries")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.industries)
    }
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.keywords)
    }
    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.clubs)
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
    if (value.yearGroups is Optional.Present) {
      writer.name("yearGroups")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.yearGroups)
    }
    // schoolClasses is the last key, so the object holds groupType followed by the Present keys in
    // this fixed order.
    if (value.schoolClasses is Optional.Present) {
      writer.name("schoolClasses")
      IntAdapter.list().optional().toJson(writer,
          customScalarAdapters, value.schoolClasses)
    }
  }
}
