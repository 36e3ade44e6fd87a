/*
 * Converts the JSON response of ProfileNoteQuery to and from its Kotlin model, with one adapter
 * object for each level of the response. Data reads the optional note field and hands its object
 * to Note. Note reads __typename first, rewinds the reader, and then lets the UserNote fragment
 * adapter read the same object for its own fields. Writing follows the same path in reverse,
 * putting __typename and the fragment's fields into one JSON object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.ProfileNoteQuery
import mba.meet.meetmba.fragment.UserNoteImpl_ResponseAdapter

object ProfileNoteQuery_ResponseAdapter {
  object Data : Adapter<ProfileNoteQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns and that the when
     * branches match, so index 0 means note.
     */
    val RESPONSE_NAMES: List<String> = listOf("note")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileNoteQuery.Data {
      var _note: ProfileNoteQuery.Note? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the note object so that Note.fromJson can rewind inside it. A JSON
          // null here gives a null note.
          0 -> _note = Note.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileNoteQuery.Data(
        note = _note
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileNoteQuery.Data
    ) {
      writer.name("note")
      Note.obj(true).nullable().toJson(writer, customScalarAdapters, value.note)
    }
  }

  object Note : Adapter<ProfileNoteQuery.Note> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileNoteQuery.Note {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read again from the start of the object
      reader.rewind()
      val _userNote = UserNoteImpl_ResponseAdapter.UserNote.fromJson(reader,
          customScalarAdapters)
      // __typename must have been present; if the key was missing, the !! throws
      // NullPointerException and the whole parse fails.
      return ProfileNoteQuery.Note(
        __typename = __typename!!,
        userNote = _userNote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileNoteQuery.Note
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename rather than into a nested one.
      UserNoteImpl_ResponseAdapter.UserNote.toJson(writer, customScalarAdapters, value.userNote)
    }
  }
}
