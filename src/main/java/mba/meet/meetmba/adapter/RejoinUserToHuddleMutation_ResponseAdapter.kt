/*
 * Converts the RejoinUserToHuddleMutation response between JSON and its model. Data reads the
 * rejoinUserToHuddle field and delegates its object to RejoinUserToHuddle, which reads only the
 * success flag; both writers emit their keys unconditionally, with nulls written as JSON null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.RejoinUserToHuddleMutation

public object RejoinUserToHuddleMutation_ResponseAdapter {
  public object Data : Adapter<RejoinUserToHuddleMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rejoinUserToHuddle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejoinUserToHuddleMutation.Data {
      var _rejoinUserToHuddle: RejoinUserToHuddleMutation.RejoinUserToHuddle? = null

      // The loop ends on the first selectName result that is not 0, so fields outside
      // RESPONSE_NAMES do not reach the model.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rejoinUserToHuddle =
              RejoinUserToHuddle.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If the field never appeared, Data is built with rejoinUserToHuddle null rather than
      // failing.
      return RejoinUserToHuddleMutation.Data(
        rejoinUserToHuddle = _rejoinUserToHuddle
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejoinUserToHuddleMutation.Data,
    ) {
      writer.name("rejoinUserToHuddle")
      // Passes the nested object through obj() so its fields go inside their own braces.
      RejoinUserToHuddle.obj().nullable().toJson(writer, customScalarAdapters,
          value.rejoinUserToHuddle)
    }
  }

  public object RejoinUserToHuddle : Adapter<RejoinUserToHuddleMutation.RejoinUserToHuddle> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejoinUserToHuddleMutation.RejoinUserToHuddle {
      // Stays null both when success is missing and when the server sends null for it.
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RejoinUserToHuddleMutation.RejoinUserToHuddle(
        success = _success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejoinUserToHuddleMutation.RejoinUserToHuddle,
    ) {
      // For success = false this writes "success": false; for null it writes "success": null.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
