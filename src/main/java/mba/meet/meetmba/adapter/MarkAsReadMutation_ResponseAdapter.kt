/*
 * Converts the JSON response of MarkAsReadMutation to and from MarkAsReadMutation.Data, whose
 * single nullable markAsRead object holds a nullable success flag. Data reads the top-level field
 * and passes its object to MarkAsRead through obj(), which enters and leaves the nested object,
 * and nullable(), which turns a JSON null into a null field. Both toJson methods write only names
 * and values, so the enclosing braces come from the obj() wrapper or the caller.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.MarkAsReadMutation

object MarkAsReadMutation_ResponseAdapter {

    object Data : Adapter<MarkAsReadMutation.Data> {
        val RESPONSE_NAMES = listOf(
          "markAsRead"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MarkAsReadMutation.Data {
          var markAsRead: MarkAsReadMutation.MarkAsRead? = null
            // Fields may arrive in any order, and a repeated name overwrites the earlier value.
            // Any selectName result other than 0 ends the loop, so a missing field leaves
            // markAsRead null rather than failing.
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> markAsRead=MarkAsRead.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          return MarkAsReadMutation.Data(
            markAsRead = markAsRead
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkAsReadMutation.Data) {
          writer.name("markAsRead")
          MarkAsRead.obj().nullable().toJson(writer, customScalarAdapters, value.markAsRead)
        }
    }

    object MarkAsRead : Adapter<MarkAsReadMutation.MarkAsRead> {
        val RESPONSE_NAMES = listOf(
          "success"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MarkAsReadMutation.MarkAsRead {
          var success: Boolean? = null
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                // A missing or null success stays null, and nothing here defaults it to false.
                0 -> success=NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          return MarkAsReadMutation.MarkAsRead(
            success = success
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkAsReadMutation.MarkAsRead) {
          writer.name("success")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
