/*
 * Parses and writes the response of HuddleNoteQuery. Data reads the single huddleNote field, and
 * HuddleNote reads __typename, then rewinds the reader and hands the same object to the
 * HuddleNoteImpl fragment adapter, which builds the fragment part. The rewind depends on Data
 * wrapping HuddleNote with obj(true), which buffers the object before it is parsed. Writing
 * mirrors this, with __typename first and then the fragment fields in the same object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.HuddleNoteQuery
import mba.meet.meetmba.fragment.HuddleNoteImpl_ResponseAdapter

object HuddleNoteQuery_ResponseAdapter {
  /**
   * @see HuddleNoteQuery.Data
   */
  object Data : Adapter<HuddleNoteQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "huddleNote",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleNoteQuery.Data {
      var _huddleNote: HuddleNoteQuery.HuddleNote? = null
      // Any result other than 0 ends the loop, and a missing key leaves huddleNote null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so HuddleNote.fromJson can rewind it, and
          // nullable() turns a JSON null into a null huddleNote.
          0 -> _huddleNote = HuddleNote.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HuddleNoteQuery.Data(
        huddleNote = _huddleNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleNoteQuery.Data) {
      writer.name("huddleNote")
      HuddleNote.obj(true).nullable().toJson(writer, customScalarAdapters, value.huddleNote)
    }
  }

  /**
   * @see HuddleNoteQuery.HuddleNote
   */
  object HuddleNote : Adapter<HuddleNoteQuery.HuddleNote> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddleNoteQuery.HuddleNote {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returning to the start of the buffered object lets the fragment adapter see every key, not
      // only those after __typename.
      reader.rewind()
      val _huddleNote = HuddleNoteImpl_ResponseAdapter.HuddleNote.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename key.
      return HuddleNoteQuery.HuddleNote(
        __typename = __typename!!,
        huddleNote = _huddleNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HuddleNoteQuery.HuddleNote) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment adapter adds its fields to the same
      // JSON object.
      HuddleNoteImpl_ResponseAdapter.HuddleNote.toJson(writer, customScalarAdapters, value.huddleNote)
    }
  }
}
