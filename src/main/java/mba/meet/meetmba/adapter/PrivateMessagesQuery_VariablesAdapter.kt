/*
 * Writes the variables of PrivateMessagesQuery as JSON fields in a fixed order, starting with
 * huddleId. fromJson throws IllegalStateException because this adapter only writes.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.PrivateMessagesQuery

public object PrivateMessagesQuery_VariablesAdapter : Adapter<PrivateMessagesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrivateMessagesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivateMessagesQuery,
  ) {
    // huddleId is not wrapped in Optional, so it is written on every call whatever the other
    // variables hold.
    writer.name("huddleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
    // These optional variables use non-nullable adapters, so a Present value holds a real String
    // or Int rather than null. Absent ones are omitted.
    if (value.search is Optional.Present) {
      writer.name("search")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    // For example, huddleId = 5 with only last = Present(20) writes "huddleId": 5 then "last": 20
    // and nothing else.
    if (value.last is Optional.Present) {
      writer.name("last")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
    }
  }
}
