/*
 * Describes the GraphQL mutation that registers a push-messaging token for this device and reads
 * back a success flag. The only variable is fcmToken. The device type is fixed as ANDROID inside
 * OPERATION_DOCUMENT rather than passed in. Apollo serializes the variables through
 * serializeVariables and parses the reply with adapter into Data.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CreateFCMDeviceMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateFCMDeviceMutation_VariablesAdapter
import mba.meet.meetmba.selections.CreateFCMDeviceMutationSelections

data class CreateFCMDeviceMutation(
  val fcmToken: String
) : Mutation<CreateFCMDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateFCMDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateFCMDeviceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
  .selections(CreateFCMDeviceMutationSelections.root)
  .build()

  /**
   * createFcmDevice can be null, so a caller must handle a missing result as well as a false or
   * null success.
   */
  data class Data(
    val createFcmDevice: CreateFcmDevice?
  ) : Mutation.Data

  data class CreateFcmDevice(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "2e6067121baacbe079728f1d9a20858ac345b7b81ff6ac1bc3168ad5ae99386f"

    /**
     * deviceType is a literal enum value, so this operation always registers the token as ANDROID
     * whatever the caller passes.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation createFCMDevice(${'$'}fcmToken: String!) { createFcmDevice(fcmToken: ${'$'}fcmToken, deviceType: ANDROID) { success } }"

    const val OPERATION_NAME: String = "createFCMDevice"
  }
}
