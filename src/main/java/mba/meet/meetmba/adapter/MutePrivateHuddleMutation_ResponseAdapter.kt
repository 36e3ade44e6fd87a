/*
 * Converts the JSON response of MutePrivateHuddleMutation to and from
 * MutePrivateHuddleMutation.Data, a single nullable object holding a nullable success flag. Data
 * reads the top-level field and passes its object to MutePrivateHuddle through obj(), which enters
 * and leaves the nested object, and nullable(), which maps a JSON null to a null field. Reading
 * accepts the fields in any order and leaves missing fields null. Writing emits names and values
 * in a fixed order without the outer braces.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.MutePrivateHuddleMutation

object MutePrivateHuddleMutation_ResponseAdapter {

    object Data : Adapter<MutePrivateHuddleMutation.Data> {
        val RESPONSE_NAMES = listOf(
          "mutePrivateHuddle"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MutePrivateHuddleMutation.Data {
          var mutePrivateHuddle: MutePrivateHuddleMutation.MutePrivateHuddle? = null
            // A repeated mutePrivateHuddle key overwrites the earlier value, and any selectName
            // result other than 0 ends the loop.
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> mutePrivateHuddle=MutePrivateHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          return MutePrivateHuddleMutation.Data(
            mutePrivateHuddle = mutePrivateHuddle
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MutePrivateHuddleMutation.Data) {
          writer.name("mutePrivateHuddle")
          MutePrivateHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.mutePrivateHuddle)
        }
    }

    object MutePrivateHuddle : Adapter<MutePrivateHuddleMutation.MutePrivateHuddle> {
        val RESPONSE_NAMES = listOf(
          "success"
        )
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): MutePrivateHuddleMutation.MutePrivateHuddle {
          var success: Boolean? = null
            while(true) { 
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> success=NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
          // A missing or null success is kept as null, so a null here cannot be told apart from an
          // absent field.
          return MutePrivateHuddleMutation.MutePrivateHuddle(
            success = success
          )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MutePrivateHuddleMutation.MutePrivateHuddle) {
          writer.name("success")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
