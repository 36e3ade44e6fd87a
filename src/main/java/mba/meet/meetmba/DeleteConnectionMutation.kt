/*
 * Sends a GraphQL mutation that removes the connection to one user, identified by toUserId, and
 * reads back whether the removal succeeded. The client writes toUserId through serializeVariables,
 * sends the text from document() or the string from id(), and decodes the reply into Data through
 * adapter(). rootField() describes the same selection for the client's cache.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.DeleteConnectionMutation_ResponseAdapter
import mba.meet.meetmba.adapter.DeleteConnectionMutation_VariablesAdapter
import mba.meet.meetmba.selections.DeleteConnectionMutationSelections

data class DeleteConnectionMutation(
  val toUserId: Int,
) : Mutation<DeleteConnectionMutation.Data> {
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = DeleteConnectionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Decoding starts at the top-level Data object. A null deleteConnection means the reply carried
   * no payload, which callers must handle apart from success being false.
   */
  override fun adapter(): Adapter<Data> = DeleteConnectionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = mba.meet.meetmba.type.Mutation.type
      
        ).selections(DeleteConnectionMutationSelections.root).build()

  override fun document(): String = DeleteConnectionMutation.OPERATION_DOCUMENT

  override fun id(): String = DeleteConnectionMutation.OPERATION_ID

  override fun name(): String = DeleteConnectionMutation.OPERATION_NAME

  data class Data(
    val deleteConnection: DeleteConnection?,
  ) : Mutation.Data

  data class DeleteConnection(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "e7a4e4b5373ff88ce52c6068462fe1ca1bffa93a7fb1591b4795a6b5737eb53d"

    /**
     * Each ${'$'} produces a literal dollar sign, so the server sees the variable $toUserId. That
     * name must match the one serializeVariables writes.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation deleteConnection(${'$'}toUserId: Int!) { deleteConnection(toUserId: ${'$'}toUserId) { success } }"

    const val OPERATION_NAME: String = "deleteConnection"
  }
}
