/*
 * Describes the invitationDecline GraphQL mutation for the Apollo Kotlin runtime, built from a
 * single huddle id. The runtime takes the operation text, name and id from the companion
 * constants, gets the request variables from serializeVariables, and parses the reply into Data
 * through adapter().
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.InvitationDeclineMutation_ResponseAdapter
import mba.meet.meetmba.adapter.InvitationDeclineMutation_VariablesAdapter
import mba.meet.meetmba.selections.InvitationDeclineMutationSelections

data class InvitationDeclineMutation(
  val huddleId: Int,
) : Mutation<InvitationDeclineMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter writes this instance's huddleId as the $huddleId variable,
    // which the document declares as a required Int.
    InvitationDeclineMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InvitationDeclineMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(InvitationDeclineMutationSelections.root).build()

  /**
   * Both the wrapper and success are nullable, so callers must handle a missing result as well as
   * a false flag.
   */
  data class Data(
    val invitationDecline: InvitationDecline?,
  ) : Mutation.Data

  data class InvitationDecline(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "48042f0aa03d3ab6123816e0f1f2b1141787f073795f0b2f6870349ee5b41e98"

    const val OPERATION_NAME: String = "invitationDecline"

    const val OPERATION_DOCUMENT: String =
        "mutation invitationDecline(\$huddleId: Int!) { invitationDecline(huddleId: \$huddleId) { success } }"
  }
}
