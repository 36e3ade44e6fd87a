/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime that updates a user's profession
 * entry. The constructor holds the operation's variables, and the overrides give the runtime the
 * query text, id and name. serializeVariables writes the variables through a generated adapter,
 * and adapter() parses the reply into nested Data, UpdateProfession and UserProfession objects.
 * The innermost object wraps a shared fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateProfessionMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateProfessionMutation_VariablesAdapter
import mba.meet.meetmba.selections.UpdateProfessionMutationSelections
import mba.meet.meetmba.type.Month
import mba.meet.meetmba.type.UserFieldVisibility
import mba.meet.meetmba.fragment.UserProfession as UserProfessionFragment

/**
 * Non-Optional properties match the document's non-null variables (Int!, String!,
 * UserFieldVisibility!). Each nullable variable is an Optional that defaults to Absent, which lets
 * a caller tell an omitted value from an explicit Present(null).
 */
data class UpdateProfessionMutation(
  val id: Int,
  val startMonth: Optional<Month?> = Optional.Absent,
  val startYear: Int,
  val endMonth: Optional<Month?> = Optional.Absent,
  val endYear: Optional<Int?> = Optional.Absent,
  val position: String,
  val company: String,
  val department: Optional<String?> = Optional.Absent,
  val industries: Optional<List<Int?>?> = Optional.Absent,
  val types: Optional<List<Int?>?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val isCurrent: Optional<Boolean?> = Optional.Absent,
  val visibility: UserFieldVisibility,
) : Mutation<UpdateProfessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UpdateProfessionMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateProfessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Builds the selection tree rooted at the schema's Mutation type, which the runtime walks
   * alongside the parsed response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      mba.meet.meetmba.type.Mutation.type)
      .selections(selections = UpdateProfessionMutationSelections.root)
      .build()

  /**
   * updateProfession is nullable, so callers must handle a null result as well as a false success.
   */
  data class Data(
    val updateProfession: UpdateProfession?,
  ) : Mutation.Data

  data class UpdateProfession(
    val success: Boolean?,
    val userProfession: UserProfession?,
  )

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are read into
   * UserProfessionFragment rather than flattened here.
   */
  data class UserProfession(
    val __typename: String,
    val userProfession: UserProfessionFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "25087faf52b26d9e7cedfc8ce310d7fda187ac27bf89d2c9c148051479f17414"

    const val OPERATION_NAME: String = "updateProfession"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string. The $id variable is passed as the
     * userProfessionId argument, so the document must stay in step with the variables adapter and
     * the selections.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation updateProfession(${'$'}id: Int!, ${'$'}startMonth: Month, ${'$'}startYear: Int!, ${'$'}endMonth: Month, ${'$'}endYear: Int, ${'$'}position: String!, ${'$'}company: String!, ${'$'}department: String, ${'$'}industries: [Int], ${'$'}types: [Int], ${'$'}address: String, ${'$'}isCurrent: Boolean, ${'$'}visibility: UserFieldVisibility!) { updateProfession(userProfessionId: ${'$'}id, startMonth: ${'$'}startMonth, startYear: ${'$'}startYear, endMonth: ${'$'}endMonth, endYear: ${'$'}endYear, position: ${'$'}position, company: ${'$'}company, department: ${'$'}department, industries: ${'$'}industries, isCurrent: ${'$'}isCurrent, types: ${'$'}types, address: ${'$'}address, visibility: ${'$'}visibility) { success userProfession { __typename ...userProfession } } }  fragment userProfession on UserProfessionType { id startMonth startYear endMonth endYear isCurrent position { id name } department { id name } company { id name } industries { id name } types { id name } address { id name } visibility }"
  }
}
