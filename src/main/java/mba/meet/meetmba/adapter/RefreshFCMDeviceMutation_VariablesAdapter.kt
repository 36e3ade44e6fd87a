/*
 * Writes the refreshedFcmToken variable of RefreshFCMDeviceMutation as a JSON string. fromJson
 * throws, so the adapter is write-only.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.RefreshFCMDeviceMutation

object RefreshFCMDeviceMutation_VariablesAdapter : Adapter<RefreshFCMDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshFCMDeviceMutation {
    // Any call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefreshFCMDeviceMutation,
  ) {
    writer.name("refreshedFcmToken")
    // The key here is refreshedFcmToken, not fcmToken, so it differs from the create-device
    // variables; the value is written by StringAdapter as a non-null string.
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshedFcmToken)
  }
}
