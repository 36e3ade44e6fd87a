/*
 * Describes the invitationAccept GraphQL mutation to the Apollo runtime.
 * InvitationAcceptMutation_VariablesAdapter writes huddleId as a variable,
 * InvitationAcceptMutation_ResponseAdapter reads the reply into Data and InvitationAccept, and the
 * companion constants supply the id, name and mutation text.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.intellij.lang.annotations.Language

import mba.meet.meetmba.adapter.InvitationAcceptMutation_ResponseAdapter
import mba.meet.meetmba.adapter.InvitationAcceptMutation_VariablesAdapter
import mba.meet.meetmba.selections.InvitationAcceptMutationSelections

data class InvitationAcceptMutation(
  val huddleId: Int,
) : Mutation<InvitationAcceptMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    InvitationAcceptMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InvitationAcceptMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema Mutation type rather than Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
    .selections(InvitationAcceptMutationSelections.root)
    .build()

  data class Data(
    val invitationAccept: InvitationAccept?,
  ) : Mutation.Data

  data class InvitationAccept(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "893eed50a96ec9c33617e447145927c1ef541a3139582d7da1c451e72c2de912"

    const val OPERATION_NAME: String = "invitationAccept"

    @Language("GraphQL")
    const val OPERATION_DOCUMENT: String =
        "mutation invitationAccept(${'$'}huddleId: Int!) { invitationAccept(huddleId: ${'$'}huddleId) { success } }"
  }
}
