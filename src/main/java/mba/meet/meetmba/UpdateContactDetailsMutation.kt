/*
 * Describes a GraphQL mutation that updates a user's contact fields and reads the result back,
 * using Apollo Kotlin. The constructor's Optional values are written out by the variables adapter.
 * The operation id and document identify the request. The response adapter parses the reply into
 * Data, UpdateAccount and User, where User carries the userContactDetails fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.UpdateContactDetailsMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateContactDetailsMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserContactDetails
import mba.meet.meetmba.selections.UpdateContactDetailsMutationSelections

/**
 * Each argument defaults to Optional.Absent, which Apollo leaves out of the variables JSON.
 * Optional.Present(null) sends an explicit null instead.
 */
data class UpdateContactDetailsMutation(
    val phone: Optional<String?> = Optional.Absent,
    val residence: Optional<String?> = Optional.Absent,
    val contactEmail: Optional<String?> = Optional.Absent,
    val socialMedia1: Optional<String?> = Optional.Absent,
    val socialMedia2: Optional<String?> = Optional.Absent,
) : Mutation<UpdateContactDetailsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateContactDetailsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateContactDetailsMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at the schema's Mutation type, so the fields match the
   * operation document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(UpdateContactDetailsMutationSelections.root).build()

  data class Data(
    val updateAccount: UpdateAccount?,
  ) : Mutation.Data

  /**
   * The document requests __typename next to the fragment spread, and the fragment's fields are
   * grouped under userContactDetails.
   */
  data class User(
    val __typename: String,
    val userContactDetails: UserContactDetails,
  )

  /**
   * Both fields are nullable, so a reply may leave out either or both.
   */
  data class UpdateAccount(
    val success: Boolean?,
    val user: User?,
  )

  companion object {
    /**
     * Returned by id(). With persisted queries it can identify the operation in place of the full
     * document.
     */
    const val OPERATION_ID: String =
        "9a86e25701559de8c63026a1d1ab5e17a96569e5295879df1c7672adbf06016c"

    const val OPERATION_DOCUMENT: String =
        "mutation updateContactDetails(${'$'}phone: String, ${'$'}residence: String, ${'$'}contactEmail: String, ${'$'}socialMedia1: String, ${'$'}socialMedia2: String) { updateAccount(phone: ${'$'}phone, residence: ${'$'}residence, contactEmail: ${'$'}contactEmail, socialMedia1: ${'$'}socialMedia1, socialMedia2: ${'$'}socialMedia2) { success user { __typename ...userContactDetails } } }  fragment userContactDetails on UserType { email contactEmail phone residence { id name } socialMedia1 socialMedia2 }"

    const val OPERATION_NAME: String = "updateContactDetails"
  }
}
