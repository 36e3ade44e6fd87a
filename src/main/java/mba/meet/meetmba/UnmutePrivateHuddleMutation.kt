/*
 * Sends the GraphQL mutation that unmutes a private huddle, identified by an integer id, and reads
 * back a nullable success flag. An Apollo client calls serializeVariables to write huddleId into
 * the request, sends the operation text, name and id taken from the companion constants, and then
 * parses the reply into Data through the response adapter. rootField describes the same selection
 * for Apollo's cache handling.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UnmutePrivateHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UnmutePrivateHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.UnmutePrivateHuddleMutationSelections

data class UnmutePrivateHuddleMutation(
  val huddleId: Int,
) : Mutation<UnmutePrivateHuddleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes huddleId, which is a non-null Int matching the Int! declared in
   * the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UnmutePrivateHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnmutePrivateHuddleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Mutation.type
    )
    .selections(UnmutePrivateHuddleMutationSelections.root)
    .build()
  }

  companion object {
    const val OPERATION_ID: String = "aa383fdabd050563f8ed90b782c280a49c1cb4f0a1db546ada95ceb8bd19ec31"
    /**
     * ${'$'} puts a literal dollar sign in the string so that Kotlin does not read $huddleId as a
     * string template.
     */
    const val OPERATION_DOCUMENT = "mutation unmutePrivateHuddle(${'$'}huddleId: Int!) { unmutePrivateHuddle(huddleId: ${'$'}huddleId) { success } }"
    const val OPERATION_NAME = "unmutePrivateHuddle"
  }

  /**
   * The field is nullable, so a response whose unmutePrivateHuddle is null still parses.
   */
  data class Data(
    val unmutePrivateHuddle: UnmutePrivateHuddle?,
  ) : Mutation.Data

  data class UnmutePrivateHuddle(
    val success: Boolean?,
  )
}
