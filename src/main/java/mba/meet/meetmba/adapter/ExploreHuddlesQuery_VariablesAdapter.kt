/*
 * Serialises the variables of ExploreHuddlesQuery to JSON and rejects any attempt to read them
 * back. toJson checks each Optional variable in a fixed order and writes a name/value pair only
 * when that variable is Present, so Absent variables are left out of the request entirely. It
 * writes no beginObject or endObject, so the caller must already have opened the enclosing JSON
 * object and must close it afterwards. The integer filters are lists of Ints, orderBy is a list of
 * Strings, and each list may itself be null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

public object ExploreHuddlesQuery_VariablesAdapter :
    com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.ExploreHuddlesQuery> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.ExploreHuddlesQuery {
    // Reading variables from JSON is not supported: every call throws IllegalStateException, so
    // this adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: mba.meet.meetmba.ExploreHuddlesQuery,
  ): Unit {
    // Present(20) writes "first": 20, Present(null) writes "first": null, and Absent writes
    // nothing, so an explicit null differs from leaving the key out.
    if (value.first is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("first")
      // optional() unwraps the Present value before handing it to NullableIntAdapter; the is-check
      // above ensures it is never given Absent here.
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.skip is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("skip")
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.last is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("last")
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
    }
    if (value.search is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("search")
      // A Present(null) search is written as an explicit null, the same way as the Int variables
      // above.
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.businessSchools is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("businessSchools")
      // The list may be null. For example, Present(listOf(3, 5)) writes [3,5], and Present(null)
      // writes null.
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.businessSchools)
    }
    if (value.officialProfile is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("officialProfile")
      com.apollographql.apollo3.api.NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.officialProfile)
    }
    if (value.graduations is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("graduations")
      // Elements are Ints by type, so only the list as a whole can be null; an empty list is
      // written as [].
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.graduations)
    }
    if (value.companies is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("companies")
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.companies)
    }
    if (value.industries is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("industries")
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.industries)
    }
    if (value.keywords is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("keywords")
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.keywords)
    }
    if (value.clubs is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("clubs")
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.clubs)
    }
    if (value.interests is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("interests")
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.interests)
    }
    if (value.locations is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("locations")
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.yearGroups is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("yearGroups")
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.yearGroups)
    }
    if (value.schoolClasses is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("schoolClasses")
      com.apollographql.apollo3.api.IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.schoolClasses)
    }
    if (value.orderBy is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("orderBy")
      // StringAdapter writes each orderBy entry as a JSON string, passing the values through
      // unchanged.
      com.apollographql.apollo3.api.StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
