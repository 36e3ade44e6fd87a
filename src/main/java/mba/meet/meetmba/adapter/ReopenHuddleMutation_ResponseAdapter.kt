/*
 * Reads the ReopenHuddle mutation's JSON response into ReopenHuddleMutation.Data and serializes it
 * back, using Apollo's Adapter interface. Data matches the "reopenHuddle" key and passes its
 * object value to ReopenHuddle, which sets the nullable "success" flag. The obj().nullable()
 * wrappers take care of the object braces and of JSON null, so both fromJson methods just loop
 * over names and build their result at the end.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.ReopenHuddleMutation

object ReopenHuddleMutation_ResponseAdapter {
  object Data : Adapter<ReopenHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "reopenHuddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReopenHuddleMutation.Data {
      // Remains null when "reopenHuddle" is absent, giving Data(reopenHuddle = null).
      var _reopenHuddle: ReopenHuddleMutation.ReopenHuddle? = null
      while (true) {
        // Only index 0 is recognised; any other selectName result exits the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"reopenHuddle":{"success":false}} yields ReopenHuddle(success = false), and
          // {"reopenHuddle":null} yields null.
          0 -> _reopenHuddle = ReopenHuddle.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReopenHuddleMutation.Data(
        reopenHuddle = _reopenHuddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReopenHuddleMutation.Data,
    ) {
      writer.name("reopenHuddle")
      // A null reopenHuddle is written as JSON null; otherwise obj() wraps the nested object.
      ReopenHuddle.obj().nullable().toJson(writer, customScalarAdapters,
          value.reopenHuddle)
    }
  }

  object ReopenHuddle : Adapter<ReopenHuddleMutation.ReopenHuddle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReopenHuddleMutation.ReopenHuddle {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Boolean becomes null for a JSON null; a repeated "success" key keeps the last
          // value.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReopenHuddleMutation.ReopenHuddle(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReopenHuddleMutation.ReopenHuddle,
    ) {
      // The enclosing object must already be open, as obj() ensures.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
