/*
 * Describes a GraphQL mutation that closes a huddle identified by an integer id and reads back an
 * optional success flag. The Apollo runtime writes huddleId through the variables adapter and
 * sends the document under OPERATION_NAME. It then decodes the reply with the response adapter
 * into Data, using the field tree from rootField().
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.CloseHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CloseHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.CloseHuddleMutationSelections

data class CloseHuddleMutation(
  val huddleId: Int
) : Mutation<CloseHuddleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes huddleId as the only variable, matching the Int! parameter declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CloseHuddleMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CloseHuddleMutation_ResponseAdapter.Data.obj()

  /**
   * The field tree under data, typed as the schema's Mutation root, and built from
   * CloseHuddleMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(CloseHuddleMutationSelections.root).build()

  /**
   * A null closeHuddle, a null success and success = false are three separate outcomes, and
   * callers need to handle each of them.
   */
  data class Data(
    val closeHuddle: CloseHuddle?
  ) : Mutation.Data

  data class CloseHuddle(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "6efa91911d0a35d9e6657d3e03362d0b5917b031a8926f7833fc3afd68f726a0"

    /**
     * The raw GraphQL document of this operation
     */
    const val OPERATION_DOCUMENT: String =
         "mutation closeHuddle(${'$'}huddleId: Int!) { closeHuddle(huddleId: ${'$'}huddleId) {" +
        " success } }"

    const val OPERATION_NAME: String = "closeHuddle"
  }
}
