/*
 * Serializes the variables of HuddlesPlaylistQuery into JSON in one direction only, since fromJson
 * throws. The id is written unconditionally, and every other variable is written only when it is
 * Optional.Present and left out of the object otherwise. The paging and search values use non-null
 * adapters, while the filters use nullable list adapters and officialProfile uses a nullable
 * boolean. The order of the writes sets the order of keys in the output.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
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
import mba.meet.meetmba.HuddlesPlaylistQuery

object HuddlesPlaylistQuery_VariablesAdapter : Adapter<HuddlesPlaylistQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddlesPlaylistQuery {
    // Variables are never parsed back, so reading them is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddlesPlaylistQuery) {
    // id is required and always written as an Int.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    // first, skip and last use IntAdapter rather than a nullable adapter, so a present value is a
    // non-null Int, unlike in HuddleMembersQuery.
    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
    }
    // search likewise uses the non-null StringAdapter, so it can be left out but not sent as null.
    if (value.search is Optional.Present) {
      writer.name("search")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.businessSchools is Optional.Present) {
      writer.name("businessSchools")
      // Each list filter has three states. Absent leaves the key out, Present(null) sends null,
      // and a present list is sent as it is, for example [3, 7].
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.businessSchools)
    }
    // officialProfile can be Present(null), which writes null, while Present(true) writes true.
    if (value.officialProfile is Optional.Present) {
      writer.name("officialProfile")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.officialProfile)
    }
    // graduations has the same three states as businessSchools, with Int elements.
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
    // keywords is sent as a list of Int, not strings, like the other filters.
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
    // schoolClasses is the last Int list filter before the string list of orderBy.
    if (value.schoolClasses is Optional.Present) {
      writer.name("schoolClasses")
      IntAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.schoolClasses)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // orderBy has the same absent, null or list states, with string elements.
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
