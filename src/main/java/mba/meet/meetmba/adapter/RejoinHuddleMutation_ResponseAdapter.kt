/*
 * Converts the RejoinHuddleMutation response between JSON and its model across three nested
 * levels. Data reads rejoinHuddle through RejoinHuddle, which reads a success flag and a huddle
 * object through Huddle, which reads relationStatus as a string. Each reader loops over known
 * names and builds its model from whatever it found, leaving missing fields null, while each
 * writer emits every key in a fixed order.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.RejoinHuddleMutation

public object RejoinHuddleMutation_ResponseAdapter {
  public object Data : Adapter<RejoinHuddleMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rejoinHuddle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejoinHuddleMutation.Data {
      var _rejoinHuddle: RejoinHuddleMutation.RejoinHuddle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rejoinHuddle = RejoinHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RejoinHuddleMutation.Data(
        rejoinHuddle = _rejoinHuddle
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejoinHuddleMutation.Data,
    ) {
      writer.name("rejoinHuddle")
      RejoinHuddle.obj().nullable().toJson(writer, customScalarAdapters,
          value.rejoinHuddle)
    }
  }

  public object RejoinHuddle : Adapter<RejoinHuddleMutation.RejoinHuddle> {
    /**
     * The position of each name is the index selectName returns, so 0 maps to success and 1 to
     * huddle; reordering this list without changing the when branches would swap the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "huddle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejoinHuddleMutation.RejoinHuddle {
      var _success: Boolean? = null
      var _huddle: RejoinHuddleMutation.Huddle? = null

      // Fields may arrive in any order; a response with only huddle leaves success null and still
      // builds a RejoinHuddle.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Huddle's loop reads one object's fields and returns; obj() surrounds it with the
          // object's braces so reading continues at the next outer name.
          1 -> _huddle = Huddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RejoinHuddleMutation.RejoinHuddle(
        success = _success,
        huddle = _huddle
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejoinHuddleMutation.RejoinHuddle,
    ) {
      // Keys are written as success then huddle regardless of the order they were read in; a null
      // huddle becomes a JSON null, not an omitted key.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("huddle")
      Huddle.obj().nullable().toJson(writer, customScalarAdapters, value.huddle)
    }
  }

  public object Huddle : Adapter<RejoinHuddleMutation.Huddle> {
    public val RESPONSE_NAMES: List<String> = listOf("relationStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejoinHuddleMutation.Huddle {
      var _relationStatus: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relationStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RejoinHuddleMutation.Huddle(
        relationStatus = _relationStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejoinHuddleMutation.Huddle,
    ) {
      writer.name("relationStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationStatus)
    }
  }
}
