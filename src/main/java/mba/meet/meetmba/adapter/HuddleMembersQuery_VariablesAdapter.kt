/*
 * Serializes the variables of HuddleMembersQuery into a JSON object, with id written
 * unconditionally and each of search, first, skip and last written only when it is
 * Optional.Present. Reading is not supported, so fromJson throws.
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
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.HuddleMembersQuery

object HuddleMembersQuery_VariablesAdapter : Adapter<HuddleMembersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleMembersQuery {
    // Variables only travel from the client outward, so any attempt to parse them fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleMembersQuery) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent leaves the key out of the object, while Present(null) writes an explicit null,
    // because the wrapped value adapters are nullable.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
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
  }
}
