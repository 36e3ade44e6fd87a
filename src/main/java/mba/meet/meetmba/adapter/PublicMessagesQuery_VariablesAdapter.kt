/*
 * Serializes the public messages query's variables to JSON and refuses to read them back. huddleId
 * is written unconditionally. search, first, skip and last are written only when their Optional is
 * Present, so an Absent variable leaves its key out, while Present(null) writes the key with a
 * JSON null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.PublicMessagesQuery

object PublicMessagesQuery_VariablesAdapter : com.apollographql.apollo3.api.Adapter<PublicMessagesQuery> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PublicMessagesQuery {
    // These variables only travel from client to server, so decoding them is reported as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublicMessagesQuery) {
    writer.name("huddleId")
    // huddleId is a plain Int with no Optional wrapper, so its key is present in every output.
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
    if (value.search is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("search")
      // The cast cannot fail because of the is check just above. optional() unwraps the Present
      // value and passes it to NullableStringAdapter.
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search as com.apollographql.apollo3.api.Optional.Present<kotlin.String?>)
    }
    if (value.first is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first as com.apollographql.apollo3.api.Optional.Present<kotlin.Int?>)
    }
    if (value.skip is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip as com.apollographql.apollo3.api.Optional.Present<kotlin.Int?>)
    }
    if (value.last is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("last")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.last as com.apollographql.apollo3.api.Optional.Present<kotlin.Int?>)
    }
  }
}
