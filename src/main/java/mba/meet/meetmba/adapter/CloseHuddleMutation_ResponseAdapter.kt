/*
 * Reads and writes the JSON response of CloseHuddleMutation: Data holds one nullable closeHuddle
 * object, which CloseHuddle decodes into a nullable success flag. Each fromJson collects fields by
 * their index in RESPONSE_NAMES until selectName stops matching, then builds the model; each
 * toJson writes every field and emits JSON null for null values.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.CloseHuddleMutation

public object CloseHuddleMutation_ResponseAdapter {
  public object Data : Adapter<CloseHuddleMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "closeHuddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseHuddleMutation.Data {
      var _closeHuddle: CloseHuddleMutation.CloseHuddle? = null

      // If closeHuddle is missing, the loop ends at once and Data is built with closeHuddle null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _closeHuddle =
              CloseHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CloseHuddleMutation.Data(
        closeHuddle = _closeHuddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseHuddleMutation.Data,
    ) {
      writer.name("closeHuddle")
      CloseHuddle.obj().nullable().toJson(writer, customScalarAdapters,
          value.closeHuddle)
    }
  }

  public object CloseHuddle : Adapter<CloseHuddleMutation.CloseHuddle> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseHuddleMutation.CloseHuddle {
      var _success: Boolean? = null

      // A missing success field does not fail; the flag stays null, the same as an explicit JSON
      // null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CloseHuddleMutation.CloseHuddle(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CloseHuddleMutation.CloseHuddle,
    ) {
      // success is always written, as null when it is null, so output never drops the field.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
