/*
 * Serializes the variables of MessageReactionUsersQuery into JSON for a request. fromJson throws
 * IllegalStateException, so this adapter can only write. messageId and reaction are always
 * written, while search, first, skip and last are written only when they are Optional.Present.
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
import mba.meet.meetmba.MessageReactionUsersQuery

object MessageReactionUsersQuery_VariablesAdapter : Adapter<MessageReactionUsersQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageReactionUsersQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageReactionUsersQuery) {
      writer.name("messageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("reaction")
      StringAdapter.toJson(writer, customScalarAdapters, value.reaction)
      // An Absent optional leaves its key out entirely, whereas Present(null) writes an explicit
      // null. For example, first = Present(20) with the other optionals Absent writes only
      // messageId, reaction and first: 20.
      if (value.search is Optional.Present) {
        writer.name("search")
        NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
      }
      if (value.first is Optional.Present) {
        writer.name("first")
        NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
      }
      if (value.skip is Optional.Present) {
        writer.name("skip")
        NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
      }
      if (value.last is Optional.Present) {
        writer.name("last")
        NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
      }
    }
}
