/*
 * Models one GraphQL mutation that updates a user's education entry, for the Apollo Kotlin
 * runtime. The constructor properties are the operation's variables, and serializeVariables passes
 * them to the variables adapter as JSON. The server's reply is parsed by the adapter from
 * adapter() into the nested Data, UpdateEducation and UserEducation classes, following the
 * selection tree given by rootField. The document text, id and name come from the companion
 * constants.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateEducationMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateEducationMutation_VariablesAdapter
import mba.meet.meetmba.selections.UpdateEducationMutationSelections
import mba.meet.meetmba.type.Month
import mba.meet.meetmba.type.UserFieldVisibility

/**
 * Required properties are always sent; for each Optional, Absent leaves the variable out of the
 * request, while Optional.Present(null) sends an explicit null.
 */
data class UpdateEducationMutation(
    val id: Int,
    val startMonth: Optional<Month?> = Optional.Absent,
    val startYear: Int,
    val endMonth: Optional<Month?> = Optional.Absent,
    val endYear: Optional<Int?> = Optional.Absent,
    val institution: String,
    val qualification: Optional<String?> = Optional.Absent,
    val subject: Optional<String?> = Optional.Absent,
    val grade: Optional<String?> = Optional.Absent,
    val visibility: UserFieldVisibility,
) : Mutation<UpdateEducationMutation.Data> {

  /**
   * obj() wraps the Data response adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateEducationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
    .selections(selections = UpdateEducationMutationSelections.root)
    .build()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = UpdateEducationMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val updateEducation: UpdateEducation?,
  ) : Mutation.Data

  data class UpdateEducation(
    val success: Boolean?,
    val userEducation: UserEducation?,
  )

  /**
   * The __typename field plus the parsed userEducation fragment; the fragment's fields are those
   * in the fragment part of OPERATION_DOCUMENT.
   */
  data class UserEducation(
    val __typename: String,
    val userEducation: mba.meet.meetmba.fragment.UserEducation,
  )

  companion object {
    /**
     * Returned by id(), so the operation can be named by this value instead of by its full text.
     */
    const val OPERATION_ID: String =
        "0664fc4a84a08e8a81905fb8dc55e03983c0b55ed56d95d72c4c1a5b53b908ef"

    /**
     * The variable $id is passed as the userEducationId argument, so the id property names an
     * existing education entry.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation updateEducation(\$id: Int!, \$startMonth: Month, \$startYear: Int!, \$endMonth: Month, \$endYear: Int, \$institution: String!, \$qualification: String, \$subject: String, \$grade: String, \$visibility: UserFieldVisibility!) { updateEducation(userEducationId: \$id, startMonth: \$startMonth, startYear: \$startYear, endMonth: \$endMonth, endYear: \$endYear, institution: \$institution, qualification: \$qualification, subject: \$subject, grade: \$grade, visibility: \$visibility) { success userEducation { __typename ...userEducation } } }  fragment userEducation on UserEducationType { id startMonth startYear endMonth endYear institution { id name } qualification { id name } subject { id name } grade { id name } visibility }"

    const val OPERATION_NAME: String = "updateEducation"
  }
}
