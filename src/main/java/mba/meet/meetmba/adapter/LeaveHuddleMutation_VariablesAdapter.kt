/*
 * Writes the huddleId variable of LeaveHuddleMutation as an int. Its parsing side throws, so the
 * adapter only writes.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.LeaveHuddleMutation

object LeaveHuddleMutation_VariablesAdapter : Adapter<LeaveHuddleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaveHuddleMutation {
    // Any read throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaveHuddleMutation,
  ) {
    writer.name("huddleId")
    // A null huddleId cannot reach this line, because IntAdapter takes a non-null Int.
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
  }
}
