/*
 * Describes the invitationRequestAccept GraphQL mutation, which takes a huddle id and a user id
 * and reads back only a nullable success flag. The runtime sends OPERATION_DOCUMENT or
 * OPERATION_ID with the variables written by serializeVariables, then parses the reply into Data
 * through adapter(). rootField() describes the same response shape through the generated
 * selections.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.InvitationRequestAcceptMutation_ResponseAdapter
import mba.meet.meetmba.adapter.InvitationRequestAcceptMutation_VariablesAdapter
import mba.meet.meetmba.selections.InvitationRequestAcceptMutationSelections

/**
 * Both arguments are non-null Ints, matching the Int! variables in OPERATION_DOCUMENT; because
 * this is a data class, two instances with the same ids compare equal.
 */
data class InvitationRequestAcceptMutation(
  val huddleId: Int,
  val userId: Int,
) : Mutation<InvitationRequestAcceptMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InvitationRequestAcceptMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InvitationRequestAcceptMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, so its selections describe
   * the same fields that adapter() reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(InvitationRequestAcceptMutationSelections.root).build()

  data class Data(
    val invitationRequestAccept: InvitationRequestAccept?,
  ) : Mutation.Data

  data class InvitationRequestAccept(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1f3ce01c5bc66f690748ca184fe1c353b4db04f371deb243c85611ac03978eb5"

    const val OPERATION_NAME: String = "invitationRequestAccept"

    const val OPERATION_DOCUMENT: String =
        "mutation invitationRequestAccept(\$huddleId: Int!, \$userId: Int!) { invitationRequestAccept(huddleId: \$huddleId, userId: \$userId) { success } }"
  }
}
