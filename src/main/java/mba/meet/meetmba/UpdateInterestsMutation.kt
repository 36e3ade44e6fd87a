/*
 * Describes a GraphQL mutation that sends a list of interest strings to updateAccount and reads
 * back a success flag and the user's interests. The variables adapter serializes the interests.
 * The response adapter parses the result into Data, then UpdateAccount, then User, with interest
 * ids and names held in the UserInterests fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateInterestsMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateInterestsMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserInterests
import mba.meet.meetmba.selections.UpdateInterestsMutationSelections

/**
 * Absent, the default, leaves the variable out of the request, while Optional.Present(null) sends
 * an explicit null. A present list may hold null entries, matching the document's [String] type.
 */
data class UpdateInterestsMutation(
  val interests: Optional<List<String?>?> = Optional.Absent
) : Mutation<UpdateInterestsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateInterestsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateInterestsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", mba.meet.meetmba.type.Mutation.type).selections(UpdateInterestsMutationSelections.root).build()

  data class Data(
    val updateAccount: UpdateAccount?
  ) : Mutation.Data

  /**
   * success and user are nullable, so a null user gives no interests to read.
   */
  data class UpdateAccount(
    val success: Boolean?,
    val user: User?
  )

  /**
   * __typename is requested so the userInterests fragment can be matched on UserType.
   */
  data class User(
    val __typename: String,
    val userInterests: UserInterests
  )

  companion object {
    const val OPERATION_ID: String = "54f70ccab615edf02706f364746cb419537627bd1f08e5a310615dbb599a1013"

    /**
     * The $interests variable is escaped so Kotlin keeps it literal, and the fragment definition
     * follows the operation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation updateInterests(\$interests: [String]) { updateAccount(interests: \$interests) { success user { __typename ...userInterests } } }  fragment userInterests on UserType { interests { id name } }"

    const val OPERATION_NAME: String = "updateInterests"
  }
}
