/*
 * Sends a GraphQL mutation that deletes one huddle message by its integer messageId and reports
 * whether it worked. Apollo writes messageId through serializeVariables, sends the operation text
 * or its id, and turns the JSON reply into Data through adapter(). document(), id() and name() all
 * read the companion constants, so the three stay consistent with one another.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.DeleteHuddleMessageMutation_ResponseAdapter
import mba.meet.meetmba.adapter.DeleteHuddleMessageMutation_VariablesAdapter
import mba.meet.meetmba.selections.DeleteHuddleMessageMutationSelections

data class DeleteHuddleMessageMutation(
  val messageId: Int,
) : Mutation<DeleteHuddleMessageMutation.Data> {
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = DeleteHuddleMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DeleteHuddleMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = mba.meet.meetmba.type.Mutation.type
      
        ).selections(DeleteHuddleMessageMutationSelections.root).build()

  override fun document(): String = DeleteHuddleMessageMutation.OPERATION_DOCUMENT

  override fun id(): String = DeleteHuddleMessageMutation.OPERATION_ID

  override fun name(): String = DeleteHuddleMessageMutation.OPERATION_NAME

  data class Data(
    val deleteHuddleMessage: DeleteHuddleMessage?,
  ) : Mutation.Data

  /**
   * success is nullable, so callers see three outcomes: true, false, and null when the field was
   * missing or null in the reply.
   */
  data class DeleteHuddleMessage(
    val success: Boolean?,
  )

  companion object {
    /**
     * id() returns this fixed string. If OPERATION_DOCUMENT is edited without updating this value,
     * the id will no longer stand for the same operation.
     */
    const val OPERATION_ID: String = "64a7613ac7a5520c564685f9ca7072a2b64d4bfeb87ade5950879a8227263c29"

    const val OPERATION_DOCUMENT: String =
        "mutation deleteHuddleMessage(${'$'}messageId: Int!) { deleteHuddleMessage(messageId: ${'$'}messageId) { success } }"

    const val OPERATION_NAME: String = "deleteHuddleMessage"
  }
}
