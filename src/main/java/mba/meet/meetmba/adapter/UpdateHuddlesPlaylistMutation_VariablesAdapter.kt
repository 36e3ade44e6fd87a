/*
 * Writes UpdateHuddlesPlaylistMutation's variables, the integer id and the string name, both
 * required, as JSON fields.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.UpdateHuddlesPlaylistMutation

object UpdateHuddlesPlaylistMutation_VariablesAdapter : Adapter<UpdateHuddlesPlaylistMutation> {
  /**
   * The variables are input-only, so decoding always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateHuddlesPlaylistMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateHuddlesPlaylistMutation,
  ) {
    // id and name have no Optional wrapper, so both are written on every call.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    // The name string is written as is, into the same object as id.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
