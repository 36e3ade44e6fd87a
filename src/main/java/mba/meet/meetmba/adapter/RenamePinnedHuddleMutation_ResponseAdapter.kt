/*
 * Turns the JSON result of the RenamePinnedHuddle mutation into RenamePinnedHuddleMutation.Data
 * and writes it back out via Apollo adapters. The top-level Data adapter only knows the
 * "renamePinnedHuddle" key and hands that object to the RenamePinnedHuddle adapter, whose only
 * field is the nullable "success" Boolean. Object start and end, plus JSON null, are handled by
 * the obj().nullable() wrappers rather than by the nested adapter itself.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.RenamePinnedHuddleMutation

object RenamePinnedHuddleMutation_ResponseAdapter {
  object Data : Adapter<RenamePinnedHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "renamePinnedHuddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RenamePinnedHuddleMutation.Data {
      // Starts as null so that a response lacking "renamePinnedHuddle" still produces a Data
      // instance.
      var _renamePinnedHuddle: RenamePinnedHuddleMutation.RenamePinnedHuddle? = null
      while (true) {
        // Index 0 means the "renamePinnedHuddle" name matched; anything else stops reading this
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"renamePinnedHuddle":{"success":true}} produces RenamePinnedHuddle(success =
          // true); a JSON null produces null.
          0 -> _renamePinnedHuddle = RenamePinnedHuddle.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RenamePinnedHuddleMutation.Data(
        renamePinnedHuddle = _renamePinnedHuddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RenamePinnedHuddleMutation.Data,
    ) {
      writer.name("renamePinnedHuddle")
      // Writes a JSON null for a null field, otherwise delegates to RenamePinnedHuddle inside an
      // object.
      RenamePinnedHuddle.obj().nullable().toJson(writer, customScalarAdapters,
          value.renamePinnedHuddle)
    }
  }

  object RenamePinnedHuddle : Adapter<RenamePinnedHuddleMutation.RenamePinnedHuddle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RenamePinnedHuddleMutation.RenamePinnedHuddle {
      // Left null when "success" is missing or null; when the key repeats, the later value
      // replaces the earlier.
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RenamePinnedHuddleMutation.RenamePinnedHuddle(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RenamePinnedHuddleMutation.RenamePinnedHuddle,
    ) {
      // Requires the enclosing object to be open already, since only a name and value are written.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
