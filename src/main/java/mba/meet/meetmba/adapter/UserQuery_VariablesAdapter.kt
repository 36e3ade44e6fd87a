/*
 * Writes UserQuery's one required variable, the integer userId, into the query's JSON variables.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.UserQuery

object UserQuery_VariablesAdapter : Adapter<UserQuery> {
  /**
   * The adapter is input-only, so decoding always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserQuery,
  ) {
    // userId is written on every call, into an object the caller has already opened.
    writer.name("userId")
    IntAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
