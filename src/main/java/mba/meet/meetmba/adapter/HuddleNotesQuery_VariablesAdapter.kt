/*
 * Writes HuddleNotesQuery's variables: a required huddleId and an optional search that is sent
 * only when it is set. Parsing throws, so the adapter is write-only.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.HuddleNotesQuery

object HuddleNotesQuery_VariablesAdapter : Adapter<HuddleNotesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HuddleNotesQuery {
    // Throws IllegalStateException, and nothing here reads variables back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HuddleNotesQuery,
  ) {
    writer.name("huddleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
    // Optional.Absent skips the search key entirely, while Optional.Present(null) writes "search":
    // null, so the server sees the two cases differently.
    if (value.search is Optional.Present) {
      writer.name("search")
      // optional() unwraps the Present value, and NullableStringAdapter then writes either the
      // string or null.
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
