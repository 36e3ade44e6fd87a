/*
 * Writes playlistId and huddles for RemoveFromHuddlesPlaylistMutation. Unlike the append
 * variables, the huddles list here may hold null elements. fromJson throws, so the adapter only
 * serializes.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import mba.meet.meetmba.RemoveFromHuddlesPlaylistMutation

object RemoveFromHuddlesPlaylistMutation_VariablesAdapter : Adapter<RemoveFromHuddlesPlaylistMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveFromHuddlesPlaylistMutation {
    // Every read throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveFromHuddlesPlaylistMutation,
  ) {
    writer.name("playlistId")
    IntAdapter.toJson(writer, customScalarAdapters, value.playlistId)
    writer.name("huddles")
    // The list itself must be non-null, but NullableIntAdapter lets each element be null, so
    // listOf(3, null) is written as [3,null].
    NullableIntAdapter.list().toJson(writer, customScalarAdapters, value.huddles)
  }
}
