/*
 * Defines the sendInvitation GraphQL mutation for Apollo Kotlin. The toUserId constructor value is
 * written out as the operation's variables, and the fixed document text is what gets sent. The
 * reply is parsed into the nested Data, SendInvitation, Connection and User classes. Each override
 * hands its work to the variables adapter, response adapter or selections object, so field names,
 * nullability and classes here must stay in step with OPERATION_DOCUMENT.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.SendInvitationMutation_ResponseAdapter
import mba.meet.meetmba.adapter.SendInvitationMutation_VariablesAdapter
import mba.meet.meetmba.fragment.NetworkUserFields
import mba.meet.meetmba.selections.SendInvitationMutationSelections

data class SendInvitationMutation(
  val toUserId: Int
) : Mutation<SendInvitationMutation.Data> {
  /**
   * Writes toUserId as the JSON variables object. The document declares it Int!, which matches the
   * non-null constructor parameter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendInvitationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendInvitationMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type. Its selections tree lets
   * Apollo normalize the response into its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
      .selections(SendInvitationMutationSelections.root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val sendInvitation: SendInvitation?
  ) : Mutation.Data

  data class SendInvitation(
    val success: Boolean?,
    val connection: Connection?
  )

  data class Connection(
    val user: User?
  )

  /**
   * Because the document spreads networkUserFields inline, its fields sit in the same JSON object
   * as __typename rather than under a nested key.
   */
  data class User(
    val __typename: String,
    val networkUserFields: NetworkUserFields
  )

  companion object {
    const val OPERATION_ID: String =
        "d25d24b2b0191c6eb171e4c862e0906fff7e5f549382999a46ed8ad3e8c5bde8"

    const val OPERATION_NAME: String = "sendInvitation"

    /**
     * The greetingMessage argument is fixed inside this string rather than passed as a variable.
     * The three fragments the operation uses are appended after it.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation sendInvitation(\$toUserId: Int!) { sendInvitation(toUserId: \$toUserId, greetingMessage: \"\") { success connection { user { __typename ...networkUserFields } } } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }  fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName }  fragment networkUserFields on UserType { __typename id ...userBasic ...userOfficialProfile yearGroup { id name } location { id name } currentProfessions { id isCurrent company { id name } } }"
  }
}
