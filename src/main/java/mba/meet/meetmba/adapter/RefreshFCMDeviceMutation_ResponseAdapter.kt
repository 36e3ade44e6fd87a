/*
 * Converts the response of RefreshFCMDeviceMutation between JSON and its Data model in both
 * directions. Data reads the single top-level field and hands its nested object to
 * RefreshFcmDevice, which reads the success flag; toJson walks the same path outward, writing
 * every key even when its value is null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.RefreshFCMDeviceMutation

public object RefreshFCMDeviceMutation_ResponseAdapter {
  public object Data : Adapter<RefreshFCMDeviceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("refreshFcmDevice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshFCMDeviceMutation.Data {
      var _refreshFcmDevice: RefreshFCMDeviceMutation.RefreshFcmDevice? = null

      // Reads names until selectName yields anything other than 0; an absent field leaves the
      // variable null, and a repeated one keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the nested adapter read inside the object's braces, and nullable() accepts
          // a JSON null and stores null.
          0 -> _refreshFcmDevice = RefreshFcmDevice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RefreshFCMDeviceMutation.Data(
        refreshFcmDevice = _refreshFcmDevice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshFCMDeviceMutation.Data,
    ) {
      // The name must be written before its value, or the writer would emit a value with no key.
      writer.name("refreshFcmDevice")
      RefreshFcmDevice.obj().nullable().toJson(writer, customScalarAdapters,
          value.refreshFcmDevice)
    }
  }

  public object RefreshFcmDevice : Adapter<RefreshFCMDeviceMutation.RefreshFcmDevice> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshFCMDeviceMutation.RefreshFcmDevice {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RefreshFCMDeviceMutation.RefreshFcmDevice(
        success = _success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshFCMDeviceMutation.RefreshFcmDevice,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
