/*
 * Converts the JSON response of CreateFCMDeviceMutation to and from its model classes. Data reads
 * the "createFcmDevice" object and passes it to CreateFcmDevice, which reads a single nullable
 * "success" flag. Both levels read field names in a loop until the object ends, and toJson writes
 * them back in the same order.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.CreateFCMDeviceMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CascadeIf",
    "RemoveExplicitTypeArguments", "SimplifyBooleanWithConstants", "unused")
object CreateFCMDeviceMutation_ResponseAdapter {
  object Data : Adapter<CreateFCMDeviceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "createFcmDevice"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFCMDeviceMutation.Data {
      var createFcmDevice: CreateFCMDeviceMutation.CreateFcmDevice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CreateFcmDevice, and nullable()
          // gives null when the value is JSON null rather than an object.
          0 -> createFcmDevice = CreateFcmDevice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFCMDeviceMutation.Data(
        createFcmDevice = createFcmDevice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateFCMDeviceMutation.Data) {
      writer.name("createFcmDevice")
      CreateFcmDevice.obj().nullable().toJson(writer, customScalarAdapters, value.createFcmDevice)
    }
  }

  object CreateFcmDevice : Adapter<CreateFCMDeviceMutation.CreateFcmDevice> {
    val RESPONSE_NAMES: List<String> = listOf(
          "success"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFCMDeviceMutation.CreateFcmDevice {
      var success: Boolean? = null

      // selectName skips names it does not know; if "success" never appears, success stays null,
      // the same result as an explicit JSON null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFCMDeviceMutation.CreateFcmDevice(
        success = success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateFCMDeviceMutation.CreateFcmDevice) {
      writer.name("success")
      // A null success is written as JSON null rather than left out, because the name is always
      // written first.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
