/*
 * Maps a note's four fields between JSON and UserNote. The strings go through StringAdapter.
 * dateModified is a DateTime custom scalar, and its java.util.Date adapter is looked up in
 * customScalarAdapters on each read and write, so an adapter must be registered for DateTime.type.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.DateTime

internal object UserNoteImpl_ResponseAdapter {
  object UserNote : Adapter<mba.meet.meetmba.fragment.UserNote> {
    val RESPONSE_NAMES = listOf(
      "id",
      "title",
      "body",
      "dateModified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserNote {
      var __id: kotlin.String? = null
      var __title: kotlin.String? = null
      var __body: kotlin.String? = null
      var __dateModified: java.util.Date? = null
      while(true) {
        // Index order follows RESPONSE_NAMES: "dateModified" yields 3 and is read by the custom
        // scalar adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __body = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __dateModified = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so any field absent from the response makes its !! throw.
      return mba.meet.meetmba.fragment.UserNote(
        id = __id!!,
        title = __title!!,
        body = __body!!,
        dateModified = __dateModified!!
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order into an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserNote) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("dateModified")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.dateModified)
    }
  }
}
