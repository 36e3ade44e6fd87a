/*
 * Writes UpdateProfileNoteMutation's variables: title and body only when each is Optional.Present,
 * and the required integer noteId on every call, after them.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.UpdateProfileNoteMutation

object UpdateProfileNoteMutation_VariablesAdapter : Adapter<UpdateProfileNoteMutation> {
  /**
   * Always throws, since these variables are input only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfileNoteMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateProfileNoteMutation,
  ) {
    // An Absent title is left out, while Present(null) writes title as a JSON null.
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.title)
    }
    // body is checked separately, so body can be sent without title, or neither can be sent.
    if (value.body is Optional.Present) {
      writer.name("body")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.body)
    }
    // noteId is written last, whatever the optional fields held.
    writer.name("noteId")
    IntAdapter.toJson(writer, customScalarAdapters, value.noteId)
  }
}
