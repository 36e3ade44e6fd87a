/*
 * Writes UnmutePublicHuddleMutation's single required variable, the integer huddleId, into the
 * outgoing JSON.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.UnmutePublicHuddleMutation

object UnmutePublicHuddleMutation_VariablesAdapter : Adapter<UnmutePublicHuddleMutation> {
  /**
   * Always throws, because the variables never appear in a response and there is nothing to read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnmutePublicHuddleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnmutePublicHuddleMutation,
  ) {
    // The key and the Int value are written as a pair, key first.
    writer.name("huddleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
  }
}
