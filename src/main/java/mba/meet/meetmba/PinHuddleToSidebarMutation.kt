/*
 * Describes a GraphQL mutation that pins one huddle, given by a required integer id, and reads
 * back a success flag. The runtime serializes huddleId through the variables adapter, sends the
 * document or its id, and parses the reply via adapter() into Data holding PinHuddleToSidebar.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.PinHuddleToSidebarMutation_ResponseAdapter
import mba.meet.meetmba.adapter.PinHuddleToSidebarMutation_VariablesAdapter
import mba.meet.meetmba.selections.PinHuddleToSidebarMutationSelections

/**
 * huddleId is a plain Int with no Optional, matching the Int! argument in the document, so it
 * cannot be left out when building the mutation.
 */
data class PinHuddleToSidebarMutation(
  val huddleId: Int
) : Mutation<PinHuddleToSidebarMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PinHuddleToSidebarMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PinHuddleToSidebarMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Mutation.type
  )
    .selections(PinHuddleToSidebarMutationSelections.root)
    .build()

  /**
   * Both pinHuddleToSidebar and its success flag are nullable, so a missing result and a false
   * success are separate cases.
   */
  data class Data(
    val pinHuddleToSidebar: PinHuddleToSidebar?
  ) : Mutation.Data

  data class PinHuddleToSidebar(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "2f8b57cd67e94c1d046a9cf9b5bbab69cbd77416570651c5ca58ce5482da77d5"

    const val OPERATION_DOCUMENT: String =
        "mutation pinHuddleToSidebar(${'$'}huddleId: Int!) { pinHuddleToSidebar(huddleId: ${'$'}huddleId) { success } }"

    const val OPERATION_NAME: String = "pinHuddleToSidebar"
  }
}
