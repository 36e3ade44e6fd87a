/*
 * Writes the all-users query's variables as JSON name/value pairs, with one if block per variable
 * in a fixed order. A variable is written only when it is Optional.Present. Reading variables back
 * is not supported.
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

import mba.meet.meetmba.AllUsersQuery

object AllUsersQuery_VariablesAdapter : Adapter<AllUsersQuery> {
  /**
   * error() throws IllegalStateException, so this adapter only works in the write direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllUsersQuery = error("Input type used in output position")

  /**
   * value is the query itself, and its Optional fields are the variables; key order in the output
   * follows the order of the blocks below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllUsersQuery,
  ) {
    // Absent writes neither name nor value, and Present(null) writes the name with a JSON null.
    // Present(10) writes "first": 10, because the optional() wrapper unwraps the Present before
    // the nullable Int adapter runs.
    if (value.first is Optional.Present<Int?>) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.first)
    }
    if (value.skip is Optional.Present<Int?>) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.skip)
    }
    if (value.last is Optional.Present<Int?>) {
      writer.name("last")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.last)
    }
    if (value.search is Optional.Present<String?>) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.search)
    }
    // The type argument in this is-check is erased at runtime, so only the Present or Absent class
    // is tested; the declared type is what keeps the value a List<Int>?.
    if (value.companies is Optional.Present<List<Int>?>) {
      writer.name("companies")
      // Present(null) writes null for the whole list, and Present(listOf(3, 5)) writes [3,5].
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.companies)
    }
    // As with companies, the elements are non-null Ints, so only the whole list may be null, never
    // an entry inside it.
    if (value.industries is Optional.Present<List<Int>?>) {
      writer.name("industries")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.industries)
    }
    if (value.clubs is Optional.Present<List<Int>?>) {
      writer.name("clubs")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.clubs)
    }
    if (value.yearGroups is Optional.Present<List<Int>?>) {
      writer.name("yearGroups")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.yearGroups)
    }
    if (value.interests is Optional.Present<List<Int>?>) {
      writer.name("interests")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.interests)
    }
    if (value.locations is Optional.Present<List<Int>?>) {
      writer.name("locations")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.locations)
    }
    // The remaining id filters repeat the companies pattern unchanged; a new filter needs its own
    // block here, since the writer emits only the names listed in these blocks.
    if (value.schoolClasses is Optional.Present<List<Int>?>) {
      writer.name("schoolClasses")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.schoolClasses)
    }
    if (value.nationalities is Optional.Present<List<Int>?>) {
      writer.name("nationalities")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.nationalities)
    }
    if (value.professionalDirections is Optional.Present<List<Int>?>) {
      writer.name("professionalDirections")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.professionalDirections)
    }
    if (value.profileTypes is Optional.Present<List<Int>?>) {
      writer.name("profileTypes")
      IntAdapter.list().nullable().optional().toJson(
          writer, customScalarAdapters, value.profileTypes)
    }
    if (value.orderBy is Optional.Present<List<String>?>) {
      writer.name("orderBy")
      // orderBy follows the same rules as the id lists above, but its elements are strings.
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
