/*
 * Writes the variables of ChangeConnectionStateMutation as toUserId followed by newState. Parsing
 * is refused, so the adapter only serializes.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.ChangeConnectionStateMutation
import mba.meet.meetmba.type.adapter.ConnectionType_ResponseAdapter

object ChangeConnectionStateMutation_VariablesAdapter : Adapter<ChangeConnectionStateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeConnectionStateMutation {
    // Every read throws IllegalStateException, because this type is never rebuilt from JSON here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeConnectionStateMutation,
  ) {
    writer.name("toUserId")
    IntAdapter.toJson(writer, customScalarAdapters, value.toUserId)
    writer.name("newState")
    // newState is encoded by ConnectionType_ResponseAdapter, so the value sent is whatever that
    // adapter writes for the enum.
    ConnectionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.newState)
  }
}
