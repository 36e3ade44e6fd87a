/*
 * Writes SendInvitationMutation's one required variable, the integer toUserId, as a JSON field.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.SendInvitationMutation

object SendInvitationMutation_VariablesAdapter : Adapter<SendInvitationMutation> {
  /**
   * The variables are input-only, so decoding them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendInvitationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendInvitationMutation,
  ) {
    // toUserId is required, so it is written on every call, and the caller must have opened the
    // enclosing object.
    writer.name("toUserId")
    IntAdapter.toJson(writer, customScalarAdapters, value.toUserId)
  }
}
