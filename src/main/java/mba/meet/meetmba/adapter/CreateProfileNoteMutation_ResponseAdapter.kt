/*
 * Reads and writes the response of CreateProfileNoteMutation as three nested levels: Data holds
 * createNote, which holds success and note. Data and CreateNote fill local variables by key, then
 * build the model. Note first reads only __typename, then rewinds and lets the UserNote fragment
 * adapter read the whole object again. That rewind only works because the note object is read
 * through obj(true), which buffers it. Writing mirrors this: the fragment's fields go into the
 * same object as __typename.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.CreateProfileNoteMutation
import mba.meet.meetmba.fragment.UserNoteImpl_ResponseAdapter

object CreateProfileNoteMutation_ResponseAdapter {
  object Data : Adapter<CreateProfileNoteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createNote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileNoteMutation.Data {
      var createNote: CreateProfileNoteMutation.CreateNote? = null

      while (true) {
        // selectName gives the index of the next key in RESPONSE_NAMES, so key order in the JSON
        // does not matter. The loop ends when no listed key is left, and createNote stays null if
        // it never appears.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createNote = CreateNote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateProfileNoteMutation.Data(
        createNote = createNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileNoteMutation.Data) {
      writer.name("createNote")
      CreateNote.obj().nullable().toJson(writer, customScalarAdapters, value.createNote)
    }
  }

  object CreateNote : Adapter<CreateProfileNoteMutation.CreateNote> {
    val RESPONSE_NAMES: List<String> = listOf("success", "note")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileNoteMutation.CreateNote {
      var success: Boolean? = null
      var note: CreateProfileNoteMutation.Note? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the note object in memory, which is what lets Note.fromJson call
          // rewind on it.
          1 -> note = Note.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateProfileNoteMutation.CreateNote(
        success = success,
        note = note
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileNoteMutation.CreateNote) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("note")
      Note.obj(true).nullable().toJson(writer, customScalarAdapters, value.note)
    }
  }

  object Note : Adapter<CreateProfileNoteMutation.Note> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileNoteMutation.Note {
      var __typename: String? = null

      while (true) {
        // RESPONSE_NAMES is declared at the end of this object, but as a member it is still in
        // scope here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // Returns the fragment's data from the same buffered object, so the note's fields are not
      // nested under a separate key.
      val userNote = UserNoteImpl_ResponseAdapter.UserNote.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the object had no __typename key.
      return CreateProfileNoteMutation.Note(
        __typename = __typename!!,
        userNote = userNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileNoteMutation.Note) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields straight after __typename into the same open
      // object, with no wrapping key.
      UserNoteImpl_ResponseAdapter.UserNote.apply {
        toJson(writer, customScalarAdapters, value.userNote)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
