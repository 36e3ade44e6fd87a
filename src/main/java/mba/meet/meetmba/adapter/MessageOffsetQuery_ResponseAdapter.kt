/*
 * Reads and writes the JSON response of MessageOffsetQuery, whose only field is a nullable integer
 * messageOffset. fromJson loops over the object's names and keeps messageOffset null when the
 * field is missing or JSON null. toJson writes the name and value without braces, so the caller
 * must already have opened the object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.MessageOffsetQuery

object MessageOffsetQuery_ResponseAdapter {

    object Data : Adapter<MessageOffsetQuery.Data> {
        val RESPONSE_NAMES = listOf(
          "messageOffset"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MessageOffsetQuery.Data {
          var messageOffset: Int? = null
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                // A repeated messageOffset key overwrites the earlier value.
                0 -> messageOffset=NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          return MessageOffsetQuery.Data(
            messageOffset = messageOffset
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MessageOffsetQuery.Data) {
          writer.name("messageOffset")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.messageOffset)
        }
    }
}
