/*
 * Serializes the variables of ProfileTypesQuery into a JSON object. It never reads them back,
 * because fromJson always throws IllegalStateException.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.ProfileTypesQuery

object ProfileTypesQuery_VariablesAdapter : Adapter<ProfileTypesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileTypesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileTypesQuery
  ) {
    // Only Present optionals are written. An Absent first leaves the key out entirely, while
    // Present(null) writes "first": null through NullableIntAdapter. skip and name follow the same
    // rule, and keys are written in the order first, skip, name.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.skip)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.name)
    }
  }
}
