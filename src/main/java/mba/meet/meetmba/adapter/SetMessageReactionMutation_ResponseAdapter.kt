/*
 * Converts the JSON result of the setMessageReaction mutation to and from
 * SetMessageReactionMutation model objects. Data reads or writes the single setMessageReaction key
 * and passes its object to SetMessageReaction through obj().nullable(), which handles the braces
 * and turns JSON null into null. SetMessageReaction then handles the single success flag.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.SetMessageReactionMutation

object SetMessageReactionMutation_ResponseAdapter {

  object Data: Adapter<SetMessageReactionMutation.Data> {
    /**
     * selectName reports a match as an index into this list, and only index 0 is handled.
     */
    val RESPONSE_NAMES = listOf("setMessageReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetMessageReactionMutation.Data {
      var _setMessageReaction: SetMessageReactionMutation.SetMessageReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves setMessageReaction null; if the key repeats, the
          // last value is kept.
          0 -> _setMessageReaction = SetMessageReaction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetMessageReactionMutation.Data(
        setMessageReaction = _setMessageReaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetMessageReactionMutation.Data) {
      writer.name("setMessageReaction")
      SetMessageReaction.obj().nullable().toJson(writer, customScalarAdapters, value.setMessageReaction)
    }
  }

  object SetMessageReaction: Adapter<SetMessageReactionMutation.SetMessageReaction> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetMessageReactionMutation.SetMessageReaction {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success may be true, false or null, and an absent key also gives null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetMessageReactionMutation.SetMessageReaction(
        success = _success
      )
    }

    /**
     * Always writes the success name and emits null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetMessageReactionMutation.SetMessageReaction) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
