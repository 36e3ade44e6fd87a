/*
 * Converts the hide huddle mutation's JSON response into HideHuddleMutation model objects and back
 * again. Data reads the nullable hideHuddle object and hands it to HideHuddle, which reads a
 * single nullable success flag. Each fromJson loops over selectName and builds its model once a
 * non-matching result ends the loop.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.HideHuddleMutation

object HideHuddleMutation_ResponseAdapter {
  object Data : Adapter<HideHuddleMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideHuddleMutation.Data {
      var _hideHuddle: HideHuddleMutation.HideHuddle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hideHuddle = HideHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HideHuddleMutation.Data(
        hideHuddle = _hideHuddle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideHuddleMutation.Data) {
      writer.name("hideHuddle")
      // obj() opens and closes the nested object around HideHuddle.toJson, and nullable() writes a
      // JSON null when hideHuddle is null.
      HideHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.hideHuddle)
    }

    val RESPONSE_NAMES: List<String> = listOf("hideHuddle")
  }

  object HideHuddle : Adapter<HideHuddleMutation.HideHuddle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideHuddleMutation.HideHuddle {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success stays null both when the server sends null and when the field is missing, so
          // the model cannot tell these two cases apart.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HideHuddleMutation.HideHuddle(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideHuddleMutation.HideHuddle) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
