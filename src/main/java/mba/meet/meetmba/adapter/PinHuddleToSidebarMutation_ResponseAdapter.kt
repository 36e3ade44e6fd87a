/*
 * Converts the JSON response of the pin-huddle-to-sidebar mutation to and from
 * PinHuddleToSidebarMutation.Data. Data reads the top-level object and hands the nested
 * "pinHuddleToSidebar" object to PinHuddleToSidebar, which reads its single "success" flag. toJson
 * follows the same path in the same order. Neither adapter opens or closes its own object: the
 * nested one is wrapped with obj(), and the caller of Data does this for the outer object.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.PinHuddleToSidebarMutation

public object PinHuddleToSidebarMutation_ResponseAdapter {
  public object Data : Adapter<PinHuddleToSidebarMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pinHuddleToSidebar"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinHuddleToSidebarMutation.Data {
      // Stays null when the key never appears or its value is JSON null, so
      // Data.pinHuddleToSidebar is null in both cases.
      var _pinHuddleToSidebar: PinHuddleToSidebarMutation.PinHuddleToSidebar? = null

      loop@ while (true) {
        // selectName returns an index into RESPONSE_NAMES for a listed key, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pinHuddleToSidebar =
              PinHuddleToSidebar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PinHuddleToSidebarMutation.Data(
        pinHuddleToSidebar = _pinHuddleToSidebar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinHuddleToSidebarMutation.Data,
    ) {
      writer.name("pinHuddleToSidebar")
      PinHuddleToSidebar.obj().nullable().toJson(writer, customScalarAdapters,
          value.pinHuddleToSidebar)
    }
  }

  public object PinHuddleToSidebar : Adapter<PinHuddleToSidebarMutation.PinHuddleToSidebar> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinHuddleToSidebarMutation.PinHuddleToSidebar {
      // A missing key and a JSON null both leave success as null, so the flag has three states:
      // true, false or null.
      var _success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return PinHuddleToSidebarMutation.PinHuddleToSidebar(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinHuddleToSidebarMutation.PinHuddleToSidebar,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
