/*
 * Writes the email and password variables of ObtainTokenMutation as two JSON strings, email first.
 * Parsing is refused, so the adapter only serializes.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.ObtainTokenMutation

object ObtainTokenMutation_VariablesAdapter : Adapter<ObtainTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ObtainTokenMutation {
    // Every read fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObtainTokenMutation,
  ) {
    writer.name("email")
    // Both values are non-null strings written through StringAdapter, each right after its own
    // key.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
