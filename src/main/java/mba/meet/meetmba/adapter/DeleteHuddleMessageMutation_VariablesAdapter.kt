/*
 * Writes the messageId variable of DeleteHuddleMessageMutation as a single int key. fromJson
 * throws, so the value cannot be parsed back.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.DeleteHuddleMessageMutation

object DeleteHuddleMessageMutation_VariablesAdapter : Adapter<DeleteHuddleMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteHuddleMessageMutation {
    // Each call throws IllegalStateException, whatever the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteHuddleMessageMutation,
  ) {
    writer.name("messageId")
    // IntAdapter writes messageId as a JSON number, e.g. "messageId": 301.
    IntAdapter.toJson(writer, customScalarAdapters, value.messageId)
  }
}
