/*
 * Converts the JSON response of CreateHuddleNoteMutation to and from its model classes through
 * three nested adapters. Data handles "createHuddleNote", and CreateHuddleNote reads "success" and
 * "huddleNote". HuddleNote reads "__typename", then rewinds and lets
 * HuddleNoteImpl_ResponseAdapter read the same object as the fragment. The rewind only works on a
 * buffered reader, so the huddleNote field goes through obj(true). Serialization follows the same
 * path and writes "__typename" and then the fragment's fields into one object.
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

import mba.meet.meetmba.CreateHuddleNoteMutation
import mba.meet.meetmba.fragment.HuddleNoteImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CascadeIf",
    "RemoveExplicitTypeArguments", "SimplifyBooleanWithConstants", "unused")
object CreateHuddleNoteMutation_ResponseAdapter {
  object Data : Adapter<CreateHuddleNoteMutation.Data> {
    /**
     * The branch numbers in fromJson refer to positions in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "createHuddleNote"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateHuddleNoteMutation.Data {
      var createHuddleNote: CreateHuddleNoteMutation.CreateHuddleNote? = null

      // The loop ends when selectName returns -1 at the end of the object; fields not in the list
      // are skipped instead of causing a failure.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createHuddleNote = CreateHuddleNote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateHuddleNoteMutation.Data(
        createHuddleNote = createHuddleNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateHuddleNoteMutation.Data) {
      writer.name("createHuddleNote")
      // nullable() writes JSON null when createHuddleNote is null; otherwise obj() wraps the
      // nested fields in an object.
      CreateHuddleNote.obj().nullable().toJson(writer, customScalarAdapters, value.createHuddleNote)
    }
  }

  object CreateHuddleNote : Adapter<CreateHuddleNoteMutation.CreateHuddleNote> {
    val RESPONSE_NAMES: List<String> = listOf(
          "success",
          "huddleNote"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateHuddleNoteMutation.CreateHuddleNote {
      // Both fields start as null and stay null if their names never appear in the response.
      var success: Boolean? = null
      var huddleNote: CreateHuddleNoteMutation.HuddleNote? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // buffered is true here because HuddleNote.fromJson rewinds the reader. The outer Data
          // level does not buffer.
          1 -> huddleNote = HuddleNote.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateHuddleNoteMutation.CreateHuddleNote(
        success = success,
        huddleNote = huddleNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateHuddleNoteMutation.CreateHuddleNote) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("huddleNote")
      HuddleNote.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.huddleNote)
    }
  }

  object HuddleNote : Adapter<CreateHuddleNoteMutation.HuddleNote> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateHuddleNoteMutation.HuddleNote {
      var __typename: String? = null
      // Only "__typename" is picked out here; selectName skips every other field, and the fragment
      // adapter reads those after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the reader would sit at the end of the object and the fragment adapter
      // would find no fields left to read.
      reader.rewind()


      val huddleNote = HuddleNoteImpl_ResponseAdapter.HuddleNote.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when the response had no "__typename", so the field is
      // required even though the loop lets it be absent.
      return CreateHuddleNoteMutation.HuddleNote(
        __typename = __typename!!,
        huddleNote = huddleNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateHuddleNoteMutation.HuddleNote) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields after "__typename" inside the same open object, matching the
      // single object that fromJson reads back.
      HuddleNoteImpl_ResponseAdapter.HuddleNote.toJson(writer, customScalarAdapters, value.huddleNote)
    }
  }
}
