/*
 * Writes RemoveProfileNoteMutation's one required variable, the integer noteId, as a JSON field.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.RemoveProfileNoteMutation

object RemoveProfileNoteMutation_VariablesAdapter : Adapter<RemoveProfileNoteMutation> {
  /**
   * Reading is unsupported, since this adapter only turns the variables into JSON, so it always
   * throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveProfileNoteMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveProfileNoteMutation,
  ) {
    // noteId is not optional, so it is written on every call with no presence check.
    writer.name("noteId")
    IntAdapter.toJson(writer, customScalarAdapters, value.noteId)
  }
}
