/*
 * Defines a GraphQL mutation that joins one huddle by its integer id and reads back only a success
 * flag and the huddle's relationStatus. The client uses the document and variables to send it, and
 * the response adapter to parse the data object into Data, JoinHuddle and Huddle.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.JoinHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.JoinHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.JoinHuddleMutationSelections

data class JoinHuddleMutation(
  val huddleId: Int,
) : Mutation<JoinHuddleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes huddleId as the non-null $huddleId variable that the document declares as Int!.
    JoinHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinHuddleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(JoinHuddleMutationSelections.root)
  .build()

  data class Data(
    val joinHuddle: JoinHuddle?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a join can come back with no success value or no huddle.
   */
  data class JoinHuddle(
    val success: Boolean?,
    val huddle: Huddle?,
  )

  /**
   * Only relationStatus is selected, so this class carries nothing else about the huddle; adding a
   * field means changing the document, the selections and the response adapter together.
   */
  data class Huddle(
    val relationStatus: String?,
  )

  companion object {
    const val OPERATION_ID: String = "9b6817b6a677ea6498534336b3277656b157743cc1e6c09d56e515c03a248485"

    const val OPERATION_DOCUMENT: String =
        """mutation joinHuddle(${'$'}huddleId: Int!) { joinHuddle(huddleId: ${'$'}huddleId) { success huddle { relationStatus } } }"""

    const val OPERATION_NAME: String = "joinHuddle"
  }
}
