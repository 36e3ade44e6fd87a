/*
 * Describes the GraphQL mutation that records one education entry, with start and end dates,
 * institution, qualification, subject, grade and visibility, and reads back whether it succeeded
 * plus the stored entry. Apollo calls serializeVariables to write this object's fields as
 * variables and adapter to parse the reply into Data. rootField gives the response shape, which
 * has to match OPERATION_DOCUMENT.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CreateEducationMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateEducationMutation_VariablesAdapter
import mba.meet.meetmba.selections.CreateEducationMutationSelections
import mba.meet.meetmba.type.Month
import mba.meet.meetmba.type.UserFieldVisibility

/**
 * Only startYear, institution and visibility are required, matching the variables marked with ! in
 * the document. The others default to Optional.Absent, which is distinct from
 * Optional.Present(null).
 */
data class CreateEducationMutation(
  val startMonth: Optional<Month?> = Optional.Absent,
  val startYear: Int,
  val endMonth: Optional<Month?> = Optional.Absent,
  val endYear: Optional<Int?> = Optional.Absent,
  val institution: String,
  val qualification: Optional<String?> = Optional.Absent,
  val subject: Optional<String?> = Optional.Absent,
  val grade: Optional<String?> = Optional.Absent,
  val visibility: UserFieldVisibility
) : Mutation<CreateEducationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateEducationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateEducationMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type. Its selections must list the
   * same fields as OPERATION_DOCUMENT, or parsed data will not line up.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
  .selections(CreateEducationMutationSelections.root)
  .build()

  data class Data(
    val createEducation: CreateEducation?
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply can carry success without an entry, or neither.
   */
  data class CreateEducation(
    val success: Boolean?,
    val userEducation: UserEducation?
  )

  /**
   * __typename is read together with the fields of the userEducation fragment, which the document
   * spreads with "__typename ...userEducation".
   */
  data class UserEducation(
    val __typename: String,
    val userEducation: mba.meet.meetmba.fragment.UserEducation
  )

  companion object {
    const val OPERATION_ID: String =
        "cd449fc0fb9873dbf1bd6c0f90b3a330135962d4c1493451ce8b3f1e7f91ce49"

    /**
     * ${'$'} writes a literal $ because a bare $ would start a Kotlin string template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation createEducation(${'$'}startMonth: Month, ${'$'}startYear: Int!, ${'$'}endMonth: Month, ${'$'}endYear: Int, ${'$'}institution: String!, ${'$'}qualification: String, ${'$'}subject: String, ${'$'}grade: String, ${'$'}visibility: UserFieldVisibility!) { createEducation(startMonth: ${'$'}startMonth, startYear: ${'$'}startYear, endMonth: ${'$'}endMonth, endYear: ${'$'}endYear, institution: ${'$'}institution, qualification: ${'$'}qualification, subject: ${'$'}subject, grade: ${'$'}grade, visibility: ${'$'}visibility) { success userEducation { __typename ...userEducation } } }  fragment userEducation on UserEducationType { id startMonth startYear endMonth endYear institution { id name } qualification { id name } subject { id name } grade { id name } visibility }"

    const val OPERATION_NAME: String = "createEducation"
  }
}
