/*
 * Reads and writes the Data payload of AvailableMessageReactionsQuery, whose one field is a
 * nullable list of strings. fromJson walks the keys of the current object and matches each against
 * RESPONSE_NAMES. toJson writes that key back with the same list adapter, so both directions share
 * one shape.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import mba.meet.meetmba.AvailableMessageReactionsQuery

object AvailableMessageReactionsQuery_ResponseAdapter {
    object Data : Adapter<AvailableMessageReactionsQuery.Data> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableMessageReactionsQuery.Data {
        // Stays null when the key never appears, so a missing field and an explicit JSON null give
        // the same Data.
        var availableMessageReactions: List<String>? = null
        while (true) {
          // selectName gives the key's index in RESPONSE_NAMES, and index 0 means
          // availableMessageReactions. Any other result, including reaching the end of the object,
          // breaks the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() lets the whole list be JSON null, while each element must be a non-null
            // string, e.g. ["a","b"].
            0 -> availableMessageReactions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return AvailableMessageReactionsQuery.Data(
          availableMessageReactions = availableMessageReactions
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableMessageReactionsQuery.Data) {
        writer.name("availableMessageReactions")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availableMessageReactions)
      }

      /**
       * Positions in this list must match the when branches in fromJson, because inserting a name
       * before availableMessageReactions would move it off index 0.
       */
      val RESPONSE_NAMES = listOf("availableMessageReactions")
    }
}
