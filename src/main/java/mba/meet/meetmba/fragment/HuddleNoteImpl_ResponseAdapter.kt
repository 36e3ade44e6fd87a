/*
 * Converts the HuddleNote fragment to and from JSON using Apollo's JsonReader and JsonWriter. The
 * outer adapter matches fields by their index in RESPONSE_NAMES. It hands the nested huddle object
 * to the Huddle adapter through obj(), which wraps that object's braces. The DateTime scalar is
 * looked up in the CustomScalarAdapters the caller passes in, so a Date adapter must be registered
 * for that type.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date
import mba.meet.meetmba.type.DateTime

object HuddleNoteImpl_ResponseAdapter {
  object HuddleNote : Adapter<`mba`.meet.meetmba.fragment.HuddleNote> {
    /**
     * Order matters here because selectName returns a name's index in this list, and the when
     * branches in fromJson use those indices.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "noteId",
        "title",
        "body",
        "updatedAt",
        "huddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `mba`.meet.meetmba.fragment.HuddleNote {
      var noteId: Int? = null
      var title: String? = null
      var body: String? = null
      var updatedAt: Date? = null
      var huddle: `mba`.meet.meetmba.fragment.HuddleNote.Huddle? = null
      // Fields are matched in whatever order the JSON gives them, and the loop ends once
      // selectName returns an index outside 0..4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> noteId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> updatedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          4 -> huddle = Huddle.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field was never read, so all five fields are required for the
      // fragment to be built.
      return `mba`.meet.meetmba.fragment.HuddleNote(
        noteId = noteId!!,
        title = title!!,
        body = body!!,
        updatedAt = updatedAt!!,
        huddle = huddle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: `mba`.meet.meetmba.fragment.HuddleNote
    ) {
      // Writes only the fields, in RESPONSE_NAMES order, and leaves the enclosing beginObject and
      // endObject to the caller, such as obj().
      writer.name("noteId")
      IntAdapter.toJson(writer, customScalarAdapters, value.noteId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("huddle")
      Huddle.obj().toJson(writer, customScalarAdapters, value.huddle)
    }
  }

  /**
   * Handles the nested huddle object, which carries only the hasEditableNotes flag.
   */
  object Huddle : Adapter<`mba`.meet.meetmba.fragment.HuddleNote.Huddle> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hasEditableNotes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `mba`.meet.meetmba.fragment.HuddleNote.Huddle {
      var hasEditableNotes: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasEditableNotes =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If hasEditableNotes never appeared, !! throws, so the flag is required.
      return `mba`.meet.meetmba.fragment.HuddleNote.Huddle(
        hasEditableNotes = hasEditableNotes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: `mba`.meet.meetmba.fragment.HuddleNote.Huddle
    ) {
      writer.name("hasEditableNotes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEditableNotes)
    }
  }
}
