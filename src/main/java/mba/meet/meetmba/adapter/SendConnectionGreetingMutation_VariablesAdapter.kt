/*
 * Writes SendConnectionGreetingMutation's variables: the required integer toUserId on every call,
 * and greetingMessage only when it is Optional.Present.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.SendConnectionGreetingMutation

object SendConnectionGreetingMutation_VariablesAdapter : Adapter<SendConnectionGreetingMutation> {
  /**
   * Always throws, since variables are only serialized, never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendConnectionGreetingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendConnectionGreetingMutation,
  ) {
    writer.name("toUserId")
    IntAdapter.toJson(writer, customScalarAdapters, value.toUserId)
    // An Absent message leaves the key out entirely, so the JSON has no greetingMessage field
    // rather than a null.
    if (value.greetingMessage is Optional.Present) {
      writer.name("greetingMessage")
      // StringAdapter.optional() unwraps the Present value and writes it as a JSON string.
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.greetingMessage)
    }
  }
}
