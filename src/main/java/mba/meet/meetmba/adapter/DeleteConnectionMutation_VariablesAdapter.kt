/*
 * Writes toUserId as the only variable of DeleteConnectionMutation. The reading side throws, which
 * makes the adapter write-only.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.DeleteConnectionMutation

object DeleteConnectionMutation_VariablesAdapter : Adapter<DeleteConnectionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteConnectionMutation {
    // Reading these variables is rejected with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteConnectionMutation,
  ) {
    writer.name("toUserId")
    // toUserId is a non-null int and is written as a bare number, such as 12.
    IntAdapter.toJson(writer, customScalarAdapters, value.toUserId)
  }
}
