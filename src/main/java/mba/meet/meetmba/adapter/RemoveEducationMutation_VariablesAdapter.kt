/*
 * Writes RemoveEducationMutation's educationId variable as an int. Parsing is refused.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.RemoveEducationMutation

object RemoveEducationMutation_VariablesAdapter : Adapter<RemoveEducationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveEducationMutation {
    // Any read fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveEducationMutation,
  ) {
    writer.name("educationId")
    // educationId is a required int written as a bare JSON number, e.g. 2.
    IntAdapter.toJson(writer, customScalarAdapters, value.educationId)
  }
}
