/*
 * Sends a GraphQL mutation that sets the account's professional directions and reads back a
 * success flag plus the user's directions. The mutation instance carries the variable, and Apollo
 * writes it through serializeVariables. Apollo sends the text from document() and parses the reply
 * with adapter() into Data, UpdateAccount and User. rootField() gives the same selection tree
 * rooted at the Mutation type, so it must stay in step with OPERATION_DOCUMENT.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateProfessionalDirectionsMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateProfessionalDirectionsMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserProfessionalDirections
import mba.meet.meetmba.selections.UpdateProfessionalDirectionsMutationSelections

/**
 * Left as Optional.Absent, the argument is not set at all, which differs from
 * Optional.Present(null); list elements are nullable to match the [String] type declared in the
 * document.
 */
data class UpdateProfessionalDirectionsMutation(
  val professionalDirections: Optional<List<String?>?> = Optional.Absent
) : Mutation<UpdateProfessionalDirectionsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UpdateProfessionalDirectionsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = UpdateProfessionalDirectionsMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(UpdateProfessionalDirectionsMutationSelections.root).build()

  data class Data(
    val updateAccount: UpdateAccount?
  ) : Mutation.Data

  data class UpdateAccount(
    val success: Boolean?,
    val user: User?
  )

  /**
   * __typename is selected next to the fragment spread, and userProfessionalDirections holds the
   * fragment's fields read from this same user object rather than from a nested one.
   */
  data class User(
    val __typename: String,
    val userProfessionalDirections: UserProfessionalDirections
  )
  companion object {
    const val OPERATION_ID: String =
        "41a12679b2186e5879a1c78c5cb18524b92dffa0f0a18548fe84e36f098d9cd6"

    /**
     * ${'$'} yields a literal dollar sign inside the Kotlin string, and the fragment definition is
     * appended after the operation so both travel in one document.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation updateProfessionalDirections(${'$'}professionalDirections: [String]) { updateAccount(professionalDirections: ${'$'}professionalDirections) { success user { __typename ...userProfessionalDirections } } }  fragment userProfessionalDirections on UserType { professionalDirections { id name } }"

    const val OPERATION_NAME: String = "updateProfessionalDirections"
  }
}
