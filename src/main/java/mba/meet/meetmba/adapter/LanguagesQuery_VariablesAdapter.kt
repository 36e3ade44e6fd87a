/*
 * Writes the LanguagesQuery variables first, skip and name into the request JSON; fromJson always
 * throws IllegalStateException, so this adapter can only write.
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

import mba.meet.meetmba.LanguagesQuery

/**
 * @see mba.meet.meetmba.LanguagesQuery
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LanguagesQuery_VariablesAdapter : Adapter<LanguagesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LanguagesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LanguagesQuery
  ) {
    // A key is written only when its Optional is Present, so an absent variable is left out of the
    // JSON entirely, while Present(null) writes the key with a JSON null through
    // NullableIntAdapter.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)

    }

    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)

    }

    if (value.name is Optional.Present) {
      writer.name("name")
      // name follows the same rule, with NullableStringAdapter writing either a string or null.
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name)

    }
  }
}
