/*
 * Serializes RemoveHuddlesPlaylistMutation's variables into the request JSON as one required
 * integer field, playlistId.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.RemoveHuddlesPlaylistMutation

object RemoveHuddlesPlaylistMutation_VariablesAdapter : Adapter<RemoveHuddlesPlaylistMutation> {
  /**
   * Variables are only ever sent, never parsed from a response, so decoding them always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveHuddlesPlaylistMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveHuddlesPlaylistMutation,
  ) {
    // Writes only the key and value, so the enclosing JSON object must already be open.
    writer.name("playlistId")
    IntAdapter.toJson(writer, customScalarAdapters, value.playlistId)
  }
}
