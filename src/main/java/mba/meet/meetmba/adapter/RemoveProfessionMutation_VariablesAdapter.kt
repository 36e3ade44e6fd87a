/*
 * Writes RemoveProfessionMutation's one variable, the required integer professionId, into the
 * outgoing JSON.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.RemoveProfessionMutation

object RemoveProfessionMutation_VariablesAdapter : Adapter<RemoveProfessionMutation> {
  /**
   * Always throws, because these variables appear only in requests and are never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveProfessionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveProfessionMutation,
  ) {
    // The name goes first, because JsonWriter expects a name before each field value.
    writer.name("professionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.professionId)
  }
}
