/*
 * Writes UnhideHuddleMutation's single required integer variable, huddleId, into the request's
 * JSON variables.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.UnhideHuddleMutation

object UnhideHuddleMutation_VariablesAdapter : Adapter<UnhideHuddleMutation> {
  /**
   * Reading these variables is never supported, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnhideHuddleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnhideHuddleMutation,
  ) {
    // huddleId has no Optional wrapper, so it is written on every call, and the enclosing object
    // must already be open.
    writer.name("huddleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
  }
}
