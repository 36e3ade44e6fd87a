/*
 * Converts the LeaveHuddleMutation JSON response to and from its Kotlin model in two levels: Data
 * holds an optional leaveHuddle object, and LeaveHuddle holds a nullable success flag.
 * Data.fromJson hands the nested object to the LeaveHuddle adapter, and each toJson writes the
 * single key its RESPONSE_NAMES lists.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.LeaveHuddleMutation

/**
 * @see mba.meet.meetmba.LeaveHuddleMutation
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LeaveHuddleMutation_ResponseAdapter {
  /**
   * @see mba.meet.meetmba.LeaveHuddleMutation.Data
   */
  object Data : Adapter<LeaveHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("leaveHuddle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveHuddleMutation.Data {
      // Left null if leaveHuddle is absent, and nullable() below also turns a JSON null into null.
      var leaveHuddle: LeaveHuddleMutation.LeaveHuddle? = null
      while (true) {
        // selectName gives 0 only for leaveHuddle; any other result breaks out and ends this
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> leaveHuddle = LeaveHuddle.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaveHuddleMutation.Data(
      leaveHuddle = leaveHuddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaveHuddleMutation.Data
    ) {
      writer.name("leaveHuddle")
      LeaveHuddle.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.leaveHuddle)

    }
  }

  /**
   * @see mba.meet.meetmba.LeaveHuddleMutation.LeaveHuddle
   */
  object LeaveHuddle : Adapter<LeaveHuddleMutation.LeaveHuddle> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveHuddleMutation.LeaveHuddle {
      // Unlike the Result fields in the query adapters, success has no !! check, so a missing key
      // and a JSON null both give success = null.
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaveHuddleMutation.LeaveHuddle(
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaveHuddleMutation.LeaveHuddle
    ) {
      writer.name("success")
      // NullableBooleanAdapter writes a JSON null when success is null, so the success key is
      // always present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)

    }
  }
}
