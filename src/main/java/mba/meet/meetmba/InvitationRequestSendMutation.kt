/*
 * Defines a GraphQL mutation that sends an invitation request for one huddle, identified by an
 * integer id, and reads back a success flag plus the huddle's details. The Apollo client builds
 * the request from document() and name(). It writes the single huddleId variable through
 * serializeVariables() and parses the response's data object into Data, InvitationRequestSend and
 * Huddle through adapter(). rootField() gives the library the selection tree matching that
 * document, so the document, the selections object and the response adapter must stay in step.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.InvitationRequestSendMutation_ResponseAdapter
import mba.meet.meetmba.adapter.InvitationRequestSendMutation_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.selections.InvitationRequestSendMutationSelections

data class InvitationRequestSendMutation(
  val huddleId: Int,
) : Mutation<InvitationRequestSendMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter writes huddleId as the value of $huddleId; the document
   * declares it Int!, which the non-null Kotlin Int matches.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InvitationRequestSendMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object rather than a bare
   * value.
   */
  override fun adapter(): Adapter<Data> = InvitationRequestSendMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(InvitationRequestSendMutationSelections.root)
  .build()

  /**
   * The payload is nullable, and so are its success and huddle fields, so callers must handle null
   * at each level.
   */
  data class Data(
    val invitationRequestSend: InvitationRequestSend?,
  ) : Mutation.Data

  data class InvitationRequestSend(
    val success: Boolean?,
    val huddle: Huddle?,
  )

  /**
   * The document requests __typename next to the fragment spread; huddleFields is read from this
   * same JSON object, not from a nested one.
   */
  data class Huddle(
    val __typename: String,
    val huddleFields: HuddleFields,
  )

  companion object {
    const val OPERATION_ID: String = "f38966e36b0c8521c2cf9048e4ef5bc2e9a48fdeac8f861e9477c6b36a135418"

    /**
     * The huddleFields fragment definition has to be in the same string, because the spread refers
     * to it by name and the server resolves it only within the sent document.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation invitationRequestSend(${'$'}huddleId: Int!) { invitationRequestSend(huddleId: ${'$'}huddleId) { success huddle { __typename ...huddleFields } } }  fragment huddleFields on HuddleType { id name description avatar { id path } membersCount networkMembersCount isOfficial relationStatus unreadMessagesCount lastMessage { content sender { id fullName } attachment { name } datetime } isMuted isPinned isHidden createdBy { id fullName } dateCreated businessSchool { id name } public hasEditableNotes inviteRequestsCount }"""

    const val OPERATION_NAME: String = "invitationRequestSend"
  }
}
