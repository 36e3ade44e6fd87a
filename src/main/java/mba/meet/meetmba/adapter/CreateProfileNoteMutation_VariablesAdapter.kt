/*
 * Writes title, body and userId for CreateProfileNoteMutation. This is the same shape as the
 * huddle note variables, except that the last key names a user. Parsing is unsupported.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.CreateProfileNoteMutation

object CreateProfileNoteMutation_VariablesAdapter : Adapter<CreateProfileNoteMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateProfileNoteMutation {
    // Parsing always throws IllegalStateException, so toJson is the only direction that works.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateProfileNoteMutation,
  ) {
    // title and body both go out through StringAdapter as non-null JSON strings.
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("userId")
    // userId is written as a plain int, so 9 gives "userId": 9.
    IntAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
