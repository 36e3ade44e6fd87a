/*
 * Converts the JSON response of ProfileNotesQuery to and from its Kotlin model. Data reads the
 * optional notes array and passes each element to Note. Note reads __typename, rewinds to the
 * start of that element, and lets the UserNote fragment adapter read the same element for its
 * fields. The result is a nullable list of Note values, each holding its typename and the parsed
 * fragment, and toJson writes the same shape back.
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
import mba.meet.meetmba.ProfileNotesQuery
import mba.meet.meetmba.fragment.UserNoteImpl_ResponseAdapter

object ProfileNotesQuery_ResponseAdapter {
  object Data : Adapter<ProfileNotesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("notes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileNotesQuery.Data {
      // This stays null when the notes key is absent and also when its value is JSON null, so
      // Data.notes is null in both cases.
      var _notes: List<ProfileNotesQuery.Note>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null. The true flag buffers each element so that
          // Note.fromJson can rewind it.
          0 -> _notes = Note.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileNotesQuery.Data(
        notes = _notes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileNotesQuery.Data
    ) {
      writer.name("notes")
      // Writes a JSON null when value.notes is null; otherwise it writes one object per element,
      // in list order.
      Note.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.notes)
    }
  }

  object Note : Adapter<ProfileNotesQuery.Note> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileNotesQuery.Note {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read again from the start of the object
      reader.rewind()
      // For an array of two notes, this runs once per element. Each time it rewinds only within
      // that element's buffered object, not the whole response.
      val _userNote = UserNoteImpl_ResponseAdapter.UserNote.fromJson(reader,
          customScalarAdapters)
      return ProfileNotesQuery.Note(
        __typename = __typename!!,
        userNote = _userNote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileNotesQuery.Note
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Like the __typename pair above, the fragment's fields are written without an enclosing
      // name, so both go into the object opened by obj(true).
      UserNoteImpl_ResponseAdapter.UserNote.toJson(writer, customScalarAdapters, value.userNote)
    }
  }
}
