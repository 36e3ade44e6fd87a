/*
 * Writes the variables of UpdateHuddleNoteMutation as JSON fields: title and body only when set,
 * and huddleId and noteId every time. Reading them back is not supported.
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
import mba.meet.meetmba.UpdateHuddleNoteMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object UpdateHuddleNoteMutation_VariablesAdapter : Adapter<UpdateHuddleNoteMutation> {
  /**
   * fromJson always throws IllegalStateException, so this adapter can only be used for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateHuddleNoteMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateHuddleNoteMutation,
  ) {
    // An Optional.Absent title is left out entirely, while Optional.Present(null) writes "title":
    // null; body follows the same rule below.
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.title)
    }
    if (value.body is Optional.Present) {
      writer.name("body")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.body)
    }
    // huddleId and noteId are plain Ints and are written unconditionally after the optional
    // fields.
    writer.name("huddleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
    writer.name("noteId")
    IntAdapter.toJson(writer, customScalarAdapters, value.noteId)
  }
}
