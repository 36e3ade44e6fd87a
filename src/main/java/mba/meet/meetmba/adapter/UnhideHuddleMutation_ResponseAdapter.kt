/*
 * Maps the unhideHuddle mutation's JSON result to UnhideHuddleMutation.Data and back. Data looks
 * only for the unhideHuddle key and passes its object to UnhideHuddle, which collects the success
 * flag. Writing follows the same path in reverse, with one name and one value per level.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UnhideHuddleMutation

object UnhideHuddleMutation_ResponseAdapter {

  object Data: Adapter<UnhideHuddleMutation.Data> {
    /**
     * The when branches below depend on this order, so "unhideHuddle" must stay at index 0.
     */
    val RESPONSE_NAMES = listOf("unhideHuddle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnhideHuddleMutation.Data {
      var _unhideHuddle: UnhideHuddleMutation.UnhideHuddle? = null
      // Stops at the first name that selectName does not map to index 0, then builds Data from
      // whatever was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unhideHuddle = UnhideHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnhideHuddleMutation.Data(
        unhideHuddle = _unhideHuddle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnhideHuddleMutation.Data) {
      writer.name("unhideHuddle")
      // A null unhideHuddle is written as JSON null under its name and is not left out.
      UnhideHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.unhideHuddle)
    }
  }

  object UnhideHuddle: Adapter<UnhideHuddleMutation.UnhideHuddle> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnhideHuddleMutation.UnhideHuddle {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, like a missing key, leaves success null, because NullableBooleanAdapter
          // accepts null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnhideHuddleMutation.UnhideHuddle(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnhideHuddleMutation.UnhideHuddle) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
