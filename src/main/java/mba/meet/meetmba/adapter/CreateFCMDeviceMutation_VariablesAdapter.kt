/*
 * Writes the fcmToken variable of CreateFCMDeviceMutation as a JSON string. Its fromJson throws,
 * so the adapter only writes.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.CreateFCMDeviceMutation

object CreateFCMDeviceMutation_VariablesAdapter : Adapter<CreateFCMDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFCMDeviceMutation {
    // Any call throws IllegalStateException, and nothing here can rebuild the mutation from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFCMDeviceMutation,
  ) {
    writer.name("fcmToken")
    // StringAdapter writes the token as a non-null JSON string under the fcmToken key.
    StringAdapter.toJson(writer, customScalarAdapters, value.fcmToken)
  }
}
