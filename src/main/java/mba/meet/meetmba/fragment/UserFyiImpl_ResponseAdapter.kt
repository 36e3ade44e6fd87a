/*
 * Converts the fyi, fyiEveryone and fyiNetwork fields between JSON and UserFyi. Reading accepts
 * the fields in any order, and writing emits them in a fixed order. All three fields are nullable,
 * so a field absent from the response stays null.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserFyiImpl_ResponseAdapter {
  object UserFyi : Adapter<mba.meet.meetmba.fragment.UserFyi> {
    val RESPONSE_NAMES = listOf(
      "fyi",
      "fyiEveryone",
      "fyiNetwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserFyi {
      var __fyi: String? = null
      var __fyiEveryone: String? = null
      var __fyiNetwork: String? = null
      while(true) {
        // selectName gives the position of the next field in RESPONSE_NAMES, so the list order
        // must match the branch numbers: "fyiNetwork" yields 2. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __fyi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __fyiEveryone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __fyiNetwork = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.UserFyi(
        fyi = __fyi,
        fyiEveryone = __fyiEveryone,
        fyiNetwork = __fyiNetwork
      )
    }

    /**
     * Writes names and values into an object the caller has already opened. Null fields are
     * written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserFyi) {
      writer.name("fyi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fyi)
      writer.name("fyiEveryone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fyiEveryone)
      writer.name("fyiNetwork")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fyiNetwork)
    }
  }
}
