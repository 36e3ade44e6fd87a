/*
 * Writes the LocationsQuery variables first, skip and name into the request JSON; fromJson always
 * throws IllegalStateException, so this adapter can only write.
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
import com.apollographql.apollo3.api.optional

import mba.meet.meetmba.LocationsQuery

/**
 * @see mba.meet.meetmba.LocationsQuery
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LocationsQuery_VariablesAdapter : Adapter<LocationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocationsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationsQuery
  ) {
    // A key is written only when its Optional is Present, and Absent variables are omitted. Unlike
    // LanguagesQuery, first and skip go through IntAdapter, so a present value is written as a
    // non-null integer.
    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.first)

    }

    if (value.skip is Optional.Present) {
      writer.name("skip")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)

    }

    if (value.name is Optional.Present) {
      writer.name("name")
      // name goes through StringAdapter, so a present name is written as a non-null string.
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.name)

    }
  }
}
