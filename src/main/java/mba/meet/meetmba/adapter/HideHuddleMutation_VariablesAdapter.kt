/*
 * Writes HideHuddleMutation's huddleId variable as an int. Its fromJson always throws, so the
 * adapter only serializes.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.HideHuddleMutation

object HideHuddleMutation_VariablesAdapter : Adapter<HideHuddleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HideHuddleMutation {
    // Always throws IllegalStateException without touching the reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HideHuddleMutation,
  ) {
    writer.name("huddleId")
    // GraphQL matches variables by name, so this key has to equal the variable declared in the
    // operation.
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
  }
}
