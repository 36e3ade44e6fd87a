/*
 * Writes RenamePinnedHuddleMutation's variables as JSON: the integer huddleId and the string
 * newName, both required.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.RenamePinnedHuddleMutation

object RenamePinnedHuddleMutation_VariablesAdapter : Adapter<RenamePinnedHuddleMutation> {
  /**
   * Decoding always throws, since these variables are only ever written out.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RenamePinnedHuddleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RenamePinnedHuddleMutation,
  ) {
    // Both fields are written on every call, because neither is wrapped in Optional.
    writer.name("huddleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
    // StringAdapter writes newName as a non-null JSON string.
    writer.name("newName")
    StringAdapter.toJson(writer, customScalarAdapters, value.newName)
  }
}
