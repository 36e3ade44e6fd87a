/*
 * Parses and serializes the response of the RemoveUserFromHuddle mutation using Apollo's Adapter
 * contract. Data reads the "removeUserFromHuddle" key and delegates its object to
 * RemoveUserFromHuddle, which holds one nullable "success" flag. Because that inner adapter is
 * always invoked as obj().nullable(), object boundaries and JSON null are dealt with by the
 * wrappers, and each fromJson only loops over field names. Both levels build their result after
 * the loop, so fields never seen in the input stay null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.RemoveUserFromHuddleMutation

object RemoveUserFromHuddleMutation_ResponseAdapter {
  object Data : Adapter<RemoveUserFromHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "removeUserFromHuddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveUserFromHuddleMutation.Data {
      // Holds the parsed payload until the loop ends; a repeated key overwrites the earlier value,
      // and a missing one leaves null.
      var _removeUserFromHuddle: RemoveUserFromHuddleMutation.RemoveUserFromHuddle? = null
      while (true) {
        // selectName returns the position of the name in RESPONSE_NAMES; only 0 is handled and
        // every other value breaks out.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeUserFromHuddle = RemoveUserFromHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserFromHuddleMutation.Data(
        removeUserFromHuddle = _removeUserFromHuddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveUserFromHuddleMutation.Data,
    ) {
      writer.name("removeUserFromHuddle")
      // Mirrors the read path: null becomes a JSON null, otherwise obj() writes the braces and
      // RemoveUserFromHuddle writes "success".
      RemoveUserFromHuddle.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeUserFromHuddle)
    }
  }

  object RemoveUserFromHuddle : Adapter<RemoveUserFromHuddleMutation.RemoveUserFromHuddle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveUserFromHuddleMutation.RemoveUserFromHuddle {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"success":true} gives success = true; the Boolean stays null for a JSON null
          // or an absent key.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserFromHuddleMutation.RemoveUserFromHuddle(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveUserFromHuddleMutation.RemoveUserFromHuddle,
    ) {
      // Assumes the caller has already begun the object, as obj() does.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
