/*
 * Converts the JSON response of the remove-huddle-note mutation into its Kotlin classes and back,
 * as one nested object that holds a nullable success flag. Data reads the removeHuddleNote field
 * and passes its object, through the obj() and nullable() wrappers, to RemoveHuddleNote, which
 * reads success. toJson follows the same path, writing each name before its value.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.RemoveHuddleNoteMutation

public object RemoveHuddleNoteMutation_ResponseAdapter {
  public object Data : Adapter<RemoveHuddleNoteMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removeHuddleNote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveHuddleNoteMutation.Data {
      // Stays null when the key is missing, and the nullable() wrapper also turns a JSON null into
      // null.
      var _removeHuddleNote: RemoveHuddleNoteMutation.RemoveHuddleNote? = null
      while (true) {
        // Any result other than 0 from selectName ends the loop, so no key outside RESPONSE_NAMES
        // is ever assigned here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeHuddleNote = RemoveHuddleNote.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveHuddleNoteMutation.Data(
        removeHuddleNote = _removeHuddleNote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveHuddleNoteMutation.Data
    ) {
      writer.name("removeHuddleNote")
      // obj() supplies the braces around the nested object, and nullable() writes a JSON null when
      // value.removeHuddleNote is null.
      RemoveHuddleNote.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeHuddleNote)
    }
  }

  public object RemoveHuddleNote : Adapter<RemoveHuddleNoteMutation.RemoveHuddleNote> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveHuddleNoteMutation.RemoveHuddleNote {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter keeps null separate from false, so {"success":null} gives
          // success = null and not false.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveHuddleNoteMutation.RemoveHuddleNote(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveHuddleNoteMutation.RemoveHuddleNote
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
