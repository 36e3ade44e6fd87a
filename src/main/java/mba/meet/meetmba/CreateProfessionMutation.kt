/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime, which records a profession entry
 * for a user. An instance carries the operation variables, and Apollo writes them into the request
 * through serializeVariables. The reply is parsed by the response adapter into Data, then
 * CreateProfession, then UserProfession, which wraps the shared userProfession fragment. The
 * companion constants give the operation id, text and name that Apollo sends.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CreateProfessionMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateProfessionMutation_VariablesAdapter
import mba.meet.meetmba.selections.CreateProfessionMutationSelections
import mba.meet.meetmba.type.Month
import mba.meet.meetmba.type.UserFieldVisibility

/**
 * Fields that default to Optional.Absent are nullable in the document, so leaving one Absent is
 * kept apart from passing Present(null); startYear, position, company and visibility are required
 * (non-null) in the document.
 */
data class CreateProfessionMutation(
  val startMonth: Optional<Month?> = Optional.Absent,
  val startYear: Int,
  val endMonth: Optional<Month?> = Optional.Absent,
  val endYear: Optional<Int?> = Optional.Absent,
  val position: String,
  val company: String,
  val department: Optional<String?> = Optional.Absent,
  val industries: Optional<List<Int>?> = Optional.Absent,
  val types: Optional<List<Int>?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val isCurrent: Optional<Boolean?> = Optional.Absent,
  val visibility: UserFieldVisibility,
) : Mutation<CreateProfessionMutation.Data> {
  /**
   * The id is a fixed hash string that Apollo can send in place of the full document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter writes this object's fields as the JSON "variables" map.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateProfessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateProfessionMutation_ResponseAdapter.Data.obj()

  /**
   * The compiled field tree mirrors the document's selections under the Mutation root type, for
   * use by Apollo's cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      mba.meet.meetmba.type.Mutation.type
      )
    .selections(CreateProfessionMutationSelections.root)
    .build()

  data class Data(
    val createProfession: CreateProfession?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a null userProfession can appear alongside any success value.
   */
  data class CreateProfession(
    val success: Boolean?,
    val userProfession: UserProfession?,
  )

  /**
   * The __typename is kept beside the fragment data because the document selects it explicitly
   * next to the fragment spread.
   */
  data class UserProfession(
    val __typename: String,
    val userProfession: mba.meet.meetmba.fragment.UserProfession,
  )

  companion object {
    const val OPERATION_ID: String =
        "5d1413c2d03f17e11d0250f8b2bd1d62516691ec9441fe9c4148bf90795d57c4"

    /**
     * The string holds the mutation and the userProfession fragment it spreads, joined into one
     * document.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation createProfession(${'$'}startMonth: Month, ${'$'}startYear: Int!, ${'$'}endMonth: Month, ${'$'}endYear: Int, ${'$'}position: String!, ${'$'}company: String!, ${'$'}department: String, ${'$'}industries: [Int], ${'$'}types: [Int], ${'$'}address: String, ${'$'}isCurrent: Boolean, ${'$'}visibility: UserFieldVisibility!) { createProfession(startMonth: ${'$'}startMonth, startYear: ${'$'}startYear, endMonth: ${'$'}endMonth, endYear: ${'$'}endYear, position: ${'$'}position, company: ${'$'}company, department: ${'$'}department, industries: ${'$'}industries, types: ${'$'}types, address: ${'$'}address, isCurrent: ${'$'}isCurrent, visibility: ${'$'}visibility) { success userProfession { __typename ...userProfession } } }  fragment userProfession on UserProfessionType { id startMonth startYear endMonth endYear isCurrent position { id name } department { id name } company { id name } industries { id name } types { id name } address { id name } visibility }"

    const val OPERATION_NAME: String = "createProfession"
  }
}
