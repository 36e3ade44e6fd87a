/*
 * Converts the JSON payload of the RemoveProfession mutation into RemoveProfessionMutation.Data
 * and back, through Apollo's Adapter interface. Data handles the top-level "removeProfession" key
 * and passes its value to RemoveProfession, which reads or writes the single nullable "success"
 * flag. The inner adapter is only used wrapped in obj().nullable(), so it never opens or closes
 * the JSON object itself, and a JSON null leaves the field null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.RemoveProfessionMutation

object RemoveProfessionMutation_ResponseAdapter {
  object Data : Adapter<RemoveProfessionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "removeProfession"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProfessionMutation.Data {
      // Stays null when the key is absent, so a payload without "removeProfession" still builds
      // Data; if the key repeats, the last value read wins.
      var _removeProfession: RemoveProfessionMutation.RemoveProfession? = null
      while (true) {
        // Index 0 is the only name listed, so any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeProfession = RemoveProfession.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveProfessionMutation.Data(
        removeProfession = _removeProfession
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProfessionMutation.Data) {
      writer.name("removeProfession")
      RemoveProfession.obj().nullable().toJson(writer, customScalarAdapters, value.removeProfession)
    }
  }

  object RemoveProfession : Adapter<RemoveProfessionMutation.RemoveProfession> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProfessionMutation.RemoveProfession {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"success":true} yields success = true, while {"success":null} or a missing
          // key yields null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveProfessionMutation.RemoveProfession(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProfessionMutation.RemoveProfession) {
      // Writes the name before the value, so the enclosing object must already be open on the
      // writer.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
