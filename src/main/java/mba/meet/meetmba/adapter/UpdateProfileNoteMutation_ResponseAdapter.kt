/*
 * Converts the JSON response of the note-update mutation to and from its Kotlin model, with one
 * adapter per nesting level. Data holds the optional updateNote object, and UpdateNote holds an
 * optional note and a success flag. Note reads its __typename and then hands the same JSON object
 * to the UserNote fragment adapter. Parsing runs top-down, with each adapter passing its nested
 * object to the next, and writing follows the same order.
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
import mba.meet.meetmba.UpdateProfileNoteMutation
import mba.meet.meetmba.fragment.UserNoteImpl_ResponseAdapter

object UpdateProfileNoteMutation_ResponseAdapter {

  object Data : Adapter<UpdateProfileNoteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateNote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileNoteMutation.Data {
      var updateNote: UpdateProfileNoteMutation.UpdateNote? = null

      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next matching key, so 0 means
        // updateNote. Any other result, as at the end of the object, ends the loop, and a key that
        // never appeared stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateNote = UpdateNote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateProfileNoteMutation.Data(
        updateNote = updateNote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileNoteMutation.Data
    ) {
      writer.name("updateNote")
      UpdateNote.obj().nullable().toJson(writer, customScalarAdapters, value.updateNote)
    }
  }

  object UpdateNote : Adapter<UpdateProfileNoteMutation.UpdateNote> {
    val RESPONSE_NAMES: List<String> = listOf("note", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileNoteMutation.UpdateNote {
      var note: UpdateProfileNoteMutation.Note? = null
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the note object so that Note.fromJson can rewind it. The rewind
          // below depends on this buffered copy.
          0 -> note = Note.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateProfileNoteMutation.UpdateNote(
        note = note,
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileNoteMutation.UpdateNote
    ) {
      writer.name("note")
      Note.obj(true).nullable().toJson(writer, customScalarAdapters, value.note)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object Note : Adapter<UpdateProfileNoteMutation.Note> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileNoteMutation.Note {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind restarts the buffered object, so the fragment adapter reads its own keys, including
      // ones this loop passed over, from the same JSON object.
      reader.rewind()
      val userNote = UserNoteImpl_ResponseAdapter.UserNote.fromJson(reader, customScalarAdapters)

      return UpdateProfileNoteMutation.Note(
        __typename = __typename!!,
        userNote = userNote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileNoteMutation.Note
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, so the
      // written note stays one flat object.
      UserNoteImpl_ResponseAdapter.UserNote.toJson(writer, customScalarAdapters, value.userNote)
    }
  }
}
