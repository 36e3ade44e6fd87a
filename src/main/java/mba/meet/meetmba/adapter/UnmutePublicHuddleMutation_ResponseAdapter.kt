/*
 * Converts the JSON response of the unmute-public-huddle mutation to and from
 * UnmutePublicHuddleMutation models, with one adapter per nesting level. Data reads the top-level
 * field and passes the nested object to UnmutePublicHuddle through obj().nullable(). That wrapper
 * opens and closes the JSON object and maps a JSON null to a Kotlin null. UnmutePublicHuddle reads
 * a single nullable success flag. Writing takes the same path in reverse, emitting each field name
 * just before its value.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.UnmutePublicHuddleMutation

object UnmutePublicHuddleMutation_ResponseAdapter {
  object Data : Adapter<UnmutePublicHuddleMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmutePublicHuddleMutation.Data {
      var _unmutePublicHuddle: UnmutePublicHuddleMutation.UnmutePublicHuddle? = null
      while (true) {
        // selectName gives the index of the next name within RESPONSE_NAMES. Any result other than
        // 0 ends the loop, so if the field is absent the variable stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unmutePublicHuddle = UnmutePublicHuddle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnmutePublicHuddleMutation.Data(_unmutePublicHuddle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmutePublicHuddleMutation.Data) {
      writer.name("unmutePublicHuddle")
      UnmutePublicHuddle.obj().nullable().toJson(writer, customScalarAdapters, value.unmutePublicHuddle)
    }

    /**
     * A name's position in this list is the branch number that fromJson matches, so reordering the
     * list means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("unmutePublicHuddle")
  }

  object UnmutePublicHuddle : Adapter<UnmutePublicHuddleMutation.UnmutePublicHuddle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmutePublicHuddleMutation.UnmutePublicHuddle {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnmutePublicHuddleMutation.UnmutePublicHuddle(_success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmutePublicHuddleMutation.UnmutePublicHuddle) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES = listOf("success")
  }
}
