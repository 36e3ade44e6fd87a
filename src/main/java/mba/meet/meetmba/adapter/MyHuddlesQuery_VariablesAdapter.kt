/*
 * Serializes the huddle-listing query's variables into JSON, writing only the ones the caller set.
 * Each variable is an Optional, and a name/value pair is emitted only for a Present value. The
 * variables are three paging integers, a search string, a series of integer lists, two Boolean
 * flags and an orderBy list of strings. The adapter works in one direction only, so reading
 * variables back is refused.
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
import mba.meet.meetmba.MyHuddlesQuery

public object MyHuddlesQuery_VariablesAdapter : Adapter<MyHuddlesQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHuddlesQuery {
    // Variables are only written, never parsed, so every call to fromJson throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyHuddlesQuery,
  ) {
    // An Absent variable is skipped, name and all, while Present(null) still writes the name
    // followed by JSON null. For example, first = Present(10) with skip = Absent writes only
    // "first": 10.
    if (value.first is Optional.Present) {
      writer.name("first")
      // The optional() wrapper unwraps the Present value before the nullable Int adapter writes
      // it. The check above guarantees the value is Present at this point.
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
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.businessSchools is Optional.Present) {
      writer.name("businessSchools")
      // Both the list and each of its items may be null. Present(listOf(1, null)) writes [1,
      // null], and Present(null) writes null.
      NullableIntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.businessSchools)
    }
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
    if (value.public is Optional.Present) {
      writer.name("public")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.public)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // The items of orderBy are strings rather than integers, and like the other variables it is
      // left out entirely when Absent.
      NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
