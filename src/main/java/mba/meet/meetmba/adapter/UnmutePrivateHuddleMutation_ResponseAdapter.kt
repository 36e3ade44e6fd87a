/*
 * Reads and writes the JSON result of the unmutePrivateHuddle mutation as
 * UnmutePrivateHuddleMutation objects. The outer Data adapter finds the unmutePrivateHuddle key
 * and lets obj().nullable() open that object and hand it to UnmutePrivateHuddle, which reads a
 * nullable success flag. toJson walks the same two levels in the same order.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UnmutePrivateHuddleMutation

object UnmutePrivateHuddleMutation_ResponseAdapter {

  object Data: Adapter<UnmutePrivateHuddleMutation.Data> {
    /**
     * Only "unmutePrivateHuddle" is recognised, and its index 0 selects the only when branch.
     */
    val RESPONSE_NAMES = listOf("unmutePrivateHuddle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmutePrivateHuddleMutation.Data {
      var _unmutePrivateHuddle: UnmutePrivateHuddleMutation.UnmutePrivateHuddle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unmutePrivateHuddle = UnmutePrivateHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data is built even when the key is missing, with unmutePrivateHuddle left null.
      return UnmutePrivateHuddleMutation.Data(
        unmutePrivateHuddle = _unmutePrivateHuddle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmutePrivateHuddleMutation.Data) {
      writer.name("unmutePrivateHuddle")
      UnmutePrivateHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.unmutePrivateHuddle)
    }
  }

  object UnmutePrivateHuddle: Adapter<UnmutePrivateHuddleMutation.UnmutePrivateHuddle> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmutePrivateHuddleMutation.UnmutePrivateHuddle {
      // Starts as null so that a response without success still produces an object.
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnmutePrivateHuddleMutation.UnmutePrivateHuddle(
        success = _success
      )
    }

    /**
     * Writes a single success entry, and a null value becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmutePrivateHuddleMutation.UnmutePrivateHuddle) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
