/*
 * Describes a GraphQL mutation that sends a target user id and a new ConnectionType, then reads
 * back a success flag and the connected user's profile. The Apollo runtime calls
 * serializeVariables to write both constructor values through the variables adapter and sends
 * document() or id() with name(). It then decodes the reply with adapter(), guided by the
 * selection tree from rootField(). The parsed result nests Data, ChangeConnectionState, Connection
 * and User, and the user's profile fields sit in the NetworkUserFields fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.ChangeConnectionStateMutation_ResponseAdapter
import mba.meet.meetmba.adapter.ChangeConnectionStateMutation_VariablesAdapter
import mba.meet.meetmba.fragment.NetworkUserFields
import mba.meet.meetmba.selections.ChangeConnectionStateMutationSelections
import mba.meet.meetmba.type.ConnectionType

data class ChangeConnectionStateMutation(
  val toUserId: Int,
  val newState: ConnectionType
) : Mutation<ChangeConnectionStateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both properties are non-null here, matching the Int! and ConnectionType! declarations in
   * OPERATION_DOCUMENT, so the variables adapter always writes two values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ChangeConnectionStateMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangeConnectionStateMutation_ResponseAdapter.Data.obj()

  /**
   * The fields selected under the response's data key, typed as the schema's Mutation root, so the
   * field tree and the document have to describe the same shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(ChangeConnectionStateMutationSelections.root)
      .build()

  /**
   * Every level of the result is nullable, so callers must check changeConnectionState, connection
   * and user before reading any profile data.
   */
  data class Data(
    val changeConnectionState: ChangeConnectionState?
  ) : Mutation.Data

  data class ChangeConnectionState(
    val success: Boolean?,
    val connection: Connection?
  )

  data class Connection(
    val user: User?,
    val relationStatus: String?
  )

  /**
   * __typename is selected next to the fragment spread so the response adapter can fill
   * networkUserFields from the same user object.
   */
  data class User(
    val __typename: String,
    val networkUserFields: NetworkUserFields
  )

  companion object {
    const val OPERATION_ID: String =
        "8325764c0bfab9993fd2b7102dee5b6f2dbf0304c53445a73dbf6916a05d43ab"

    /**
     * The raw GraphQL document of this operation
     */
    const val OPERATION_DOCUMENT: String =
         "mutation changeConnectionState(" +
        "${'$'}toUserId: Int!, ${'$'}newState: ConnectionType!" +
        ") { changeConnectionState(toUserId: ${'$'}toUserId, newState: ${'$'}newState) { success " +
        "connection { user { __typename ...networkUserFields } relationStatus } } }  fragment " +
        "userBasic on UserType { id email firstName lastName fullName avatar { id path } " +
        "businessSchool { id name } yearGroup { id name } conversationId relationStatus }  " +
        "fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName" +
        " }  fragment networkUserFields on UserType { __typename id ...userBasic " +
        "...userOfficialProfile yearGroup { id name } location { id name } currentProfessions { " +
        "id isCurrent company { id name } } }"

    /**
     * Has to equal the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "changeConnectionState"
  }
}
