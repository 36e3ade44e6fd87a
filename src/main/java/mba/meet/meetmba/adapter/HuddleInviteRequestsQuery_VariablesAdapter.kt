/*
 * Writes the variables of HuddleInviteRequestsQuery as JSON for the request; the adapter works in
 * one direction only, so its fromJson always throws.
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
import mba.meet.meetmba.HuddleInviteRequestsQuery

object HuddleInviteRequestsQuery_VariablesAdapter : Adapter<HuddleInviteRequestsQuery> {
    /**
     * The query object is used only as variables to send, so any attempt to read it back throws
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleInviteRequestsQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleInviteRequestsQuery) {
        writer.name("id")
        // id is written unconditionally with the non-nullable IntAdapter, so every request carries
        // it.
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        // A variable that is Optional.Absent is left out entirely, so the server treats it as
        // unset rather than null. For example, first = Present(20) with the others Absent writes
        // only id and first.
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
        if (value.last is Optional.Present) {
          writer.name("last")
          IntAdapter.optional().toJson(writer, customScalarAdapters, value.last)
        }
    }
}
