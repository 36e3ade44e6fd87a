/*
 * Serializes the variables of ReceivedInviteRequestsQuery into JSON name/value pairs for a
 * request, and refuses to read them back. Each of the five variables is written only when its
 * Optional is Present, so an Absent variable leaves its key out entirely while Present(null) sends
 * an explicit JSON null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.ReceivedInviteRequestsQuery

public object ReceivedInviteRequestsQuery_VariablesAdapter : Adapter<ReceivedInviteRequestsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReceivedInviteRequestsQuery {
    // Variables only travel outward, so any attempt to parse this type from a response always
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes pairs into an object the caller has already opened; for example first = Present(10)
   * with every other field Absent yields only "first": 10.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceivedInviteRequestsQuery,
  ) {
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.skip)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.last)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.search)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      NullableStringAdapter.list().nullable().optional()
          .toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
