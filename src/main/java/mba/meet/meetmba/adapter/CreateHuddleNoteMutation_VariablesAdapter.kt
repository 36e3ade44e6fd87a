/*
 * Writes CreateHuddleNoteMutation's three variables in a fixed order: title, body, then huddleId.
 * The matching fromJson throws, so the adapter works only when serializing.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.CreateHuddleNoteMutation

object CreateHuddleNoteMutation_VariablesAdapter : Adapter<CreateHuddleNoteMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateHuddleNoteMutation {
    // Any attempt to parse these variables throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateHuddleNoteMutation,
  ) {
    // Each name call must be followed by exactly one value write, or the JsonWriter is left with a
    // key that has no value.
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("huddleId")
    // huddleId is a non-null int written after the two strings, so 5 yields "huddleId": 5.
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
  }
}
