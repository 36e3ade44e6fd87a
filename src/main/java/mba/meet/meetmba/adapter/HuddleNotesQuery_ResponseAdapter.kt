/*
 * Parses and writes the response of HuddleNotesQuery, a nullable list of notes. Data reads the
 * huddleNotes array, and each element passes through HuddleNote, which reads __typename, rewinds
 * the buffered object and passes it to the HuddleNoteImpl fragment adapter. Each resulting entry
 * pairs the type name with the fragment data. Writing follows the same path, one object per list
 * element.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.HuddleNotesQuery
import mba.meet.meetmba.fragment.HuddleNoteImpl_ResponseAdapter

object HuddleNotesQuery_ResponseAdapter {
  /**
   * @see HuddleNotesQuery.Data
   */
  object Data : Adapter<HuddleNotesQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so 0 means huddleNotes.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "huddleNotes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleNotesQuery.Data {
      // Stays null if the key never appears, and Data then holds null.
      var _huddleNotes: List<HuddleNotesQuery.HuddleNote>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null list gives null huddleNotes. Each entry is buffered through obj(true) so its
          // adapter can rewind it.
          0 -> _huddleNotes = HuddleNote.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HuddleNotesQuery.Data(
        huddleNotes = _huddleNotes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleNotesQuery.Data) {
      writer.name("huddleNotes")
      // Elements are written in list order, and a null list writes JSON null.
      HuddleNote.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.huddleNotes)
    }
  }

  /**
   * @see HuddleNotesQuery.HuddleNote
   */
  object HuddleNote : Adapter<HuddleNotesQuery.HuddleNote> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleNotesQuery.HuddleNote {
      var __typename: String? = null
      while (true) {
        // Only __typename is read here, and the rewind below lets the fragment adapter read the
        // whole object from its start.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _huddleNote = HuddleNoteImpl_ResponseAdapter.HuddleNote.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when an entry lacked __typename, which fails the whole
      // list.
      return HuddleNotesQuery.HuddleNote(
        __typename = __typename!!,
        huddleNote = _huddleNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleNotesQuery.HuddleNote) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the same object, after __typename.
      HuddleNoteImpl_ResponseAdapter.HuddleNote.toJson(writer, customScalarAdapters, value.huddleNote)
    }
  }
}
