/*
 * Converts the joinHuddle mutation response between JSON and JoinHuddleMutation models. Data holds
 * the joinHuddle result, JoinHuddle holds a nullable success flag and a nullable huddle, and
 * Huddle holds only relationStatus. Each fromJson loops over selectName, fills a local variable
 * for the name at each index of RESPONSE_NAMES and builds the model once the object has no more
 * names. Each toJson writes every field in the same order, nulls included, into an object its
 * caller has already opened.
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
import mba.meet.meetmba.JoinHuddleMutation

object JoinHuddleMutation_ResponseAdapter {
  object Huddle : Adapter<JoinHuddleMutation.Huddle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "relationStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinHuddleMutation.Huddle {
      var _relationStatus: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // relationStatus is nullable, so a missing or null value gives a Huddle whose
          // relationStatus is null, not an error.
          0 -> _relationStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinHuddleMutation.Huddle(
        relationStatus = _relationStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinHuddleMutation.Huddle,
    ) {
      writer.name("relationStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.relationStatus)
    }
  }

  object JoinHuddle : Adapter<JoinHuddleMutation.JoinHuddle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "huddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinHuddleMutation.JoinHuddle {
      var _success: Boolean? = null
      var _huddle: JoinHuddleMutation.Huddle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough here because Huddle.fromJson reads the object
          // once and never rewinds it.
          1 -> _huddle = Huddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no required fields, an empty object {} still builds a JoinHuddle with success and
      // huddle both null.
      return JoinHuddleMutation.JoinHuddle(
        success = _success,
        huddle = _huddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinHuddleMutation.JoinHuddle,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("huddle")
      // The same wrapper chain as in fromJson, so a null huddle is written as JSON null.
      Huddle.obj().nullable().toJson(writer, customScalarAdapters, value.huddle)
    }
  }

  object Data : Adapter<JoinHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "joinHuddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinHuddleMutation.Data {
      var _joinHuddle: JoinHuddleMutation.JoinHuddle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null joinHuddle into a null field; obj() consumes the braces
          // around a non-null one.
          0 -> _joinHuddle = JoinHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JoinHuddleMutation.Data(
        joinHuddle = _joinHuddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinHuddleMutation.Data,
    ) {
      // Writes only the name and value; no beginObject here, since the enclosing object belongs to
      // the caller.
      writer.name("joinHuddle")
      JoinHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.joinHuddle)
    }
  }
}
