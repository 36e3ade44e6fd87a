/*
 * Writes SetMessageReactionMutation's two required variables, the integer messageId and the string
 * reaction, as JSON fields.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.SetMessageReactionMutation

object SetMessageReactionMutation_VariablesAdapter : Adapter<SetMessageReactionMutation> {
  /**
   * Always throws, because these variables are sent and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetMessageReactionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetMessageReactionMutation,
  ) {
    // Neither field is optional, so both are written on every call, messageId first.
    writer.name("messageId")
    IntAdapter.toJson(writer, customScalarAdapters, value.messageId)
    // The reaction string is passed unchanged to StringAdapter.
    writer.name("reaction")
    StringAdapter.toJson(writer, customScalarAdapters, value.reaction)
  }
}
