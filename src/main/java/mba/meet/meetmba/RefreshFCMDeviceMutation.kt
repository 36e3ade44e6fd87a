/*
 * Describes a GraphQL mutation that sends a refreshed device token and reads back a nullable
 * success flag. The runtime writes the single variable with serializeVariables, sends document(),
 * and parses the reply through adapter() into Data.refreshFcmDevice. rootField() roots the
 * selections at the schema Mutation type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import mba.meet.meetmba.adapter.RefreshFCMDeviceMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RefreshFCMDeviceMutation_VariablesAdapter
import mba.meet.meetmba.selections.RefreshFCMDeviceMutationSelections

/**
 * The token cannot be null because the document declares it String!. It is the only variable here,
 * since deviceType is fixed in the text.
 */
data class RefreshFCMDeviceMutation(
  val refreshedFcmToken: String,
) : Mutation<RefreshFCMDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RefreshFCMDeviceMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RefreshFCMDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
  .selections(selections = RefreshFCMDeviceMutationSelections.root)
  .build()

  /**
   * A null refreshFcmDevice means no payload came back, which is not the same as success being
   * false.
   */
  data class Data(
    val refreshFcmDevice: RefreshFcmDevice?,
  ) : Mutation.Data

  /**
   * Refresh Fcm Device Mutation.
   */
  data class RefreshFcmDevice(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "41a3c28c9d9f83bd3f18f449bc03e6967e6d6f10591d765e65ab5aa8a7971a31"

    /**
     * ANDROID is a literal enum value in the text, so this mutation always reports that device
     * type.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation refreshFCMDevice(${'$'}refreshedFcmToken: String!) { refreshFcmDevice(refreshedFcmToken: ${'$'}refreshedFcmToken, deviceType: ANDROID) { success } }"

    const val OPERATION_NAME: String = "refreshFCMDevice"
  }
}
