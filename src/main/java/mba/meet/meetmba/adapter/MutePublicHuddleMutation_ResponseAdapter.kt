/*
 * Converts the JSON response of the mute-public-huddle mutation to and from Kotlin data classes.
 * Data reads the top-level "mutePublicHuddle" object and hands its body to MutePublicHuddle, which
 * reads the "success" flag. Each fromJson keeps one local per field, fills it while the reader
 * offers matching names, and builds the result when the loop ends. Each toJson writes the same
 * names in the same order.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.MutePublicHuddleMutation

object MutePublicHuddleMutation_ResponseAdapter {
  object Data: Adapter<MutePublicHuddleMutation.Data> {
    val RESPONSE_NAMES = listOf("mutePublicHuddle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutePublicHuddleMutation.Data {
      var _mutePublicHuddle: MutePublicHuddleMutation.MutePublicHuddle? = null
      // selectName gives the index of the next name it finds in RESPONSE_NAMES, and any other
      // result ends the loop. A field missing from the response therefore leaves its local at
      // null.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutePublicHuddle = MutePublicHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MutePublicHuddleMutation.Data(
        mutePublicHuddle = _mutePublicHuddle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutePublicHuddleMutation.Data) {
      writer.name("mutePublicHuddle")
      // The nullable wrapper writes a null mutePublicHuddle as JSON null instead of an object.
      MutePublicHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.mutePublicHuddle)
    }
  }

  object MutePublicHuddle: Adapter<MutePublicHuddleMutation.MutePublicHuddle> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutePublicHuddleMutation.MutePublicHuddle {
      var _success: Boolean? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing success field and an explicit null both end up as a null Boolean, not an
          // error.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MutePublicHuddleMutation.MutePublicHuddle(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutePublicHuddleMutation.MutePublicHuddle) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
