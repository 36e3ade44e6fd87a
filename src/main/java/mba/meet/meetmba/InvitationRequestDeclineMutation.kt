/*
 * Describes the invitationRequestDecline GraphQL mutation, built from a huddle id and a user id,
 * for the Apollo Kotlin runtime. Its shape is the same as the accept mutation: the constants give
 * the text, name and id, serializeVariables writes both ids, and adapter() parses the reply into
 * Data holding a nullable success flag.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.InvitationRequestDeclineMutation_ResponseAdapter
import mba.meet.meetmba.adapter.InvitationRequestDeclineMutation_VariablesAdapter
import mba.meet.meetmba.selections.InvitationRequestDeclineMutationSelections

data class InvitationRequestDeclineMutation(
  val huddleId: Int,
  val userId: Int,
) : Mutation<InvitationRequestDeclineMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes huddleId and userId through the generated variables adapter; the names it writes must
   * stay in step with $huddleId and $userId in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InvitationRequestDeclineMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InvitationRequestDeclineMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(InvitationRequestDeclineMutationSelections.root).build()

  /**
   * A null invitationRequestDecline or a null success both leave the outcome unknown, so callers
   * should not treat either as a decline that went through.
   */
  data class Data(
    val invitationRequestDecline: InvitationRequestDecline?,
  ) : Mutation.Data

  data class InvitationRequestDecline(
    val success: Boolean?,
  )

  companion object {
    /**
     * id() returns this value as the operation's fixed identifier, so it must stay in step with
     * OPERATION_DOCUMENT whenever the document text changes.
     */
    const val OPERATION_ID: String =
        "9169249b6be64f1b732aa31d9b5cf4febbd6c6f025b159bbbd0e7972422cf097"

    const val OPERATION_NAME: String = "invitationRequestDecline"

    const val OPERATION_DOCUMENT: String =
        "mutation invitationRequestDecline(\$huddleId: Int!, \$userId: Int!) { invitationRequestDecline(huddleId: \$huddleId, userId: \$userId) { success } }"
  }
}
