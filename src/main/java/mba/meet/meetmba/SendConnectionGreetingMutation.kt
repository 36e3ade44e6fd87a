/*
 * Describes a GraphQL mutation that sends a connection invitation to the user with toUserId,
 * optionally with a greeting message. The server answers with a success flag and the resulting
 * connection, which holds the other user and the relation status. The user is decoded into two
 * things: its __typename and the NetworkUserFields fragment, both read from the same JSON object.
 * serializeVariables, adapter() and rootField() work as in the query: variables go out through the
 * variables adapter, and the response comes back through the Data adapter.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.SendConnectionGreetingMutation_ResponseAdapter
import mba.meet.meetmba.adapter.SendConnectionGreetingMutation_VariablesAdapter
import mba.meet.meetmba.fragment.NetworkUserFields
import mba.meet.meetmba.selections.SendConnectionGreetingMutationSelections

/**
 * toUserId is required and matches Int! in the document. greetingMessage defaults to Absent, so no
 * greeting is sent unless a value is given.
 */
data class SendConnectionGreetingMutation(
  val toUserId: Int,
  val greetingMessage: Optional<String> = Optional.Absent,
) : Mutation<SendConnectionGreetingMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SendConnectionGreetingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so it reads the JSON object under "data".
   */
  override fun adapter(): Adapter<Data> = SendConnectionGreetingMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection description rooted at the schema's Mutation type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", mba.meet.meetmba.type.Mutation.type)
      .selections(SendConnectionGreetingMutationSelections.root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The operation is named sendConnectionGreeting, but the response field it reads is
   * sendInvitation.
   */
  data class Data(
    val sendInvitation: SendInvitation?,
  ) : Mutation.Data

  /**
   * success and connection are both nullable, so a missing connection does not by itself mean
   * failure.
   */
  data class SendInvitation(
    val success: Boolean?,
    val connection: Connection?,
  )

  data class Connection(
    val user: User?,
    val relationStatus: String?,
  )

  /**
   * __typename is selected both beside the fragment spread and inside networkUserFields. Both
   * selections come from the same user object.
   */
  data class User(
    val __typename: String,
    val networkUserFields: NetworkUserFields,
  )

  companion object {
    const val OPERATION_ID: String = "58c956aad731ae627ee6b31d37a38f5dc9050f70137d6e85a3b120e51ae4cb39"

    const val OPERATION_NAME: String = "sendConnectionGreeting"

    /**
     * The document carries all three fragment definitions, because networkUserFields spreads
     * userBasic and userOfficialProfile. The server must receive every fragment that is
     * referenced. yearGroup appears both in userBasic and in networkUserFields with identical
     * fields, so the two selections merge.
     */
    const val OPERATION_DOCUMENT: String = "mutation sendConnectionGreeting(${'$'}toUserId: Int!, ${'$'}greetingMessage: String) { sendInvitation(toUserId: ${'$'}toUserId, greetingMessage: ${'$'}greetingMessage) { success connection { user { __typename ...networkUserFields } relationStatus } } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }  fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName }  fragment networkUserFields on UserType { __typename id ...userBasic ...userOfficialProfile yearGroup { id name } location { id name } currentProfessions { id isCurrent company { id name } } }"

  }
}
