/*
 * Describes the updateFyi GraphQL mutation for the Apollo client. The constructor holds the two
 * optional variables, serializeVariables hands them to the variables adapter, and adapter() reads
 * the reply into Data, whose user carries the userFyi fragment fields. rootField ties the reply to
 * the mutation root type and its selection set. The companion constants supply the identifier,
 * document and name that the overrides return.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateFyiMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateFyiMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserFyi
import mba.meet.meetmba.selections.UpdateFyiMutationSelections

/**
 * Updates users profile fyi strings
 */
data class UpdateFyiMutation(
  val fyiNetwork: Optional<String?> = Optional.Absent,
  val fyiEveryone: Optional<String?> = Optional.Absent
) : Mutation<UpdateFyiMutation.Data> {
  /**
   * Returns a fixed constant rather than a value computed from the document at run time.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance so the adapter can write fyiNetwork and fyiEveryone.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateFyiMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateFyiMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
    .selections(UpdateFyiMutationSelections.root)
    .build()

  data class Data(
    val updateAccount: UpdateAccount?
  ) : Mutation.Data

  data class UpdateAccount(
    val success: Boolean?,
    val user: User?
  )

  /**
   * __typename is non-null, and userFyi holds the fragment's fyi, fyiEveryone and fyiNetwork.
   */
  data class User(
    val __typename: String,
    val userFyi: UserFyi
  )

  companion object {
    const val OPERATION_ID: String =
        "37813ec28c0102fbe43576de9caeb1871bec18cdac4a6ae6be760ebf1f241a3c"

    /**
     * Both variables are nullable Strings, matching the Optional<String?> fields, and the fragment
     * definition follows the operation in the same string.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation updateFyi(\$fyiNetwork: String, \$fyiEveryone: String) { updateAccount(fyiNetwork: \$fyiNetwork, fyiEveryone: \$fyiEveryone) { success user { __typename ...userFyi } } }  fragment userFyi on UserType { fyi fyiEveryone fyiNetwork }"

    const val OPERATION_NAME: String = "updateFyi"
  }
}
