/*
 * Writes the three optional paging variables of AvailableMessageReactionsQuery as JSON fields, in
 * the order first, skip, last; reading them back is refused.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.AvailableMessageReactionsQuery

// Variables adapter for AvailableMessageReactionsQuery


object AvailableMessageReactionsQuery_VariablesAdapter : Adapter<AvailableMessageReactionsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableMessageReactionsQuery {
      // Variables are only sent out with a request, so decoding them always fails with
      // IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableMessageReactionsQuery) {
      // An Absent value writes no field at all, while Present(null) writes the name followed by a
      // JSON null; this is check is what makes the unchecked cast below hold.
      if (value.first is Optional.Present) {
        writer.name("first")
        NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first as Optional.Present<Int?>)
      }
      if (value.skip is Optional.Present) {
        writer.name("skip")
        NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip as Optional.Present<Int?>)
      }
      if (value.last is Optional.Present) {
        writer.name("last")
        NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.last as Optional.Present<Int?>)
      }
    }
}
