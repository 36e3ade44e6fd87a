/*
 * Describes one GraphQL mutation for the Apollo client. It carries optional first and last names
 * and writes them as variables through a variables adapter. It parses the reply through a response
 * adapter into nested Data, UpdateAccount and User classes. The operation text passes the names to
 * updateAccount and selects success plus the user's userBasic fragment fields.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateBasicDataMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateBasicDataMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserBasic
import mba.meet.meetmba.selections.UpdateBasicDataMutationSelections

/**
 * Both names default to Optional.Absent, so a caller can set only one, e.g.
 * UpdateBasicDataMutation(firstName = Optional.Present("Ann")) leaves lastName Absent.
 */
data class UpdateBasicDataMutation(
  val firstName: Optional<String> = Optional.Absent,
  val lastName: Optional<String> = Optional.Absent
) : Mutation<UpdateBasicDataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the generated adapter, which reads both Optional fields.
    UpdateBasicDataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply's data is read as one JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateBasicDataMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at a field named data of the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(UpdateBasicDataMutationSelections.root)
    .build()

  data class Data(
    val updateAccount: UpdateAccount?
  ) : Mutation.Data

  data class UpdateAccount(
    val success: Boolean?,
    val user: User?
  )

  /**
   * __typename is non-null and selected beside the ...userBasic spread, whose fields are held in
   * userBasic.
   */
  data class User(
    val __typename: String,
    val userBasic: UserBasic
  )

  companion object {
    const val OPERATION_ID: String = "5ad744766fb3e3aadc01e5fb7a4631d4b589eeb72c6f59e575d01f6e84fb5824"

    const val OPERATION_NAME: String = "updateBasicData"

    /**
     * The dollar signs are escaped so the GraphQL variable names stay literal inside the Kotlin
     * string.
     */
    const val OPERATION_DOCUMENT: String =
      "mutation updateBasicData(\$firstName: String, \$lastName: String) { updateAccount(firstName: \$firstName, lastName: \$lastName) { success user { __typename ...userBasic } } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }"
  }
}
