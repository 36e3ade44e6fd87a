/*
 * Converts the UpdateHuddleNoteMutation response between JSON and its Kotlin model. Data reads
 * updateHuddleNote, and UpdateHuddleNote reads huddleNote and success. HuddleNote reads
 * __typename, then rewinds and lets the HuddleNote fragment adapter read the same object. The two
 * HuddleNote names refer to different adapters: the nested object adapter here and the one in
 * HuddleNoteImpl_ResponseAdapter, which holds the fragment's fields.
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
import mba.meet.meetmba.UpdateHuddleNoteMutation
import mba.meet.meetmba.fragment.HuddleNoteImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object UpdateHuddleNoteMutation_ResponseAdapter {
  object Data : Adapter<UpdateHuddleNoteMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHuddleNoteMutation.Data {
      var _updateHuddleNote: UpdateHuddleNoteMutation.UpdateHuddleNote? = null
      // The loop runs until selectName returns a value other than 0, and a missing
      // updateHuddleNote leaves the result null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateHuddleNote = UpdateHuddleNote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHuddleNoteMutation.Data(
        updateHuddleNote = _updateHuddleNote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateHuddleNoteMutation.Data,
    ) {
      writer.name("updateHuddleNote")
      UpdateHuddleNote.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateHuddleNote)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "updateHuddleNote"
    )
  }

  object UpdateHuddleNote : Adapter<UpdateHuddleNoteMutation.UpdateHuddleNote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHuddleNoteMutation.UpdateHuddleNote {
      var _huddleNote: UpdateHuddleNoteMutation.HuddleNote? = null
      var _success: Boolean? = null
      // huddleNote and success can come in either order. Each when index matches the position of
      // its name in RESPONSE_NAMES, so reordering that list means changing these branches too.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the huddleNote object so that HuddleNote.fromJson can rewind it and
          // read it twice.
          0 -> _huddleNote = HuddleNote.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateHuddleNoteMutation.UpdateHuddleNote(
        huddleNote = _huddleNote,
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateHuddleNoteMutation.UpdateHuddleNote,
    ) {
      // huddleNote is written before success, following RESPONSE_NAMES order, and a null
      // huddleNote is written as JSON null rather than left out.
      writer.name("huddleNote")
      HuddleNote.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.huddleNote)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "huddleNote",
      "success"
    )
  }

  object HuddleNote : Adapter<UpdateHuddleNoteMutation.HuddleNote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateHuddleNoteMutation.HuddleNote {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads the rewound object from its first field and takes the note's
      // own fields, which the first loop did not keep.
      val __fragmentsHuddleNote= HuddleNoteImpl_ResponseAdapter.HuddleNote.fromJson(reader,
          customScalarAdapters)
      // A response without __typename makes _typename!! throw a NullPointerException, so that
      // field is required here.
      return UpdateHuddleNoteMutation.HuddleNote(
        __typename = _typename!!,
        huddleNote = __fragmentsHuddleNote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateHuddleNoteMutation.HuddleNote,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened for the fragment, so its fields land beside __typename in the one
      // huddleNote object.
      HuddleNoteImpl_ResponseAdapter.HuddleNote.toJson(writer, customScalarAdapters,
          value.huddleNote)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
