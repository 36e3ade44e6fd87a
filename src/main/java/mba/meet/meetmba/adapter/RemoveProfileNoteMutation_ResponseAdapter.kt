/*
 * Maps the RemoveProfileNote mutation's response between JSON and RemoveProfileNoteMutation.Data
 * with Apollo adapters. Reading flows from Data, which matches the "removeNote" key, into
 * RemoveNote, which fills the nullable "success" Boolean. Writing follows the same path in
 * reverse, with obj() supplying the object braces around RemoveNote's field and nullable()
 * handling a null removeNote.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.RemoveProfileNoteMutation

object RemoveProfileNoteMutation_ResponseAdapter {
  object Data : Adapter<RemoveProfileNoteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "removeNote"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProfileNoteMutation.Data {
      // Null until a "removeNote" key is matched; an absent key therefore gives Data(removeNote =
      // null) rather than an error.
      var _removeNote: RemoveProfileNoteMutation.RemoveNote? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"removeNote":{"success":false}} becomes RemoveNote(success = false), and
          // {"removeNote":null} becomes null through nullable().
          0 -> _removeNote = RemoveNote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveProfileNoteMutation.Data(
        removeNote = _removeNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProfileNoteMutation.Data) {
      writer.name("removeNote")
      // The nullable wrapper writes a JSON null when removeNote is null instead of calling
      // RemoveNote.toJson.
      RemoveNote.obj().nullable().toJson(writer, customScalarAdapters, value.removeNote)
    }
  }

  object RemoveNote : Adapter<RemoveProfileNoteMutation.RemoveNote> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProfileNoteMutation.RemoveNote {
      var _success: Boolean? = null
      while (true) {
        // Only "success" is matched; the loop stops on the first selectName result other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveProfileNoteMutation.RemoveNote(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProfileNoteMutation.RemoveNote) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
