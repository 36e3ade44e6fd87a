/*
 * Defines a GraphQL query that asks the employmentForms field for the id and name of each result,
 * passing its optional first, skip and name arguments straight through. The Apollo runtime reads
 * the operation text, name and id from the companion constants. It writes the variables through
 * the variables adapter and parses the JSON reply with the response adapter into Data, then
 * EmploymentForms, then Result.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.EmploymentFormsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.EmploymentFormsQuery_VariablesAdapter
import mba.meet.meetmba.selections.EmploymentFormsQuerySelections

// AUTO-GENERATED FILE. DO NOT MODIFY.

data class EmploymentFormsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<EmploymentFormsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Each property defaults to Optional.Absent, which the Apollo API keeps distinct from
   * Optional.Present(null), so a caller may leave out any of first, skip or name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EmploymentFormsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EmploymentFormsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  ).selections(EmploymentFormsQuerySelections.root).build()

  /**
   * Both the list and its items may be null, so callers must handle a missing employmentForms,
   * missing results and null entries.
   */
  data class Data(
    val employmentForms: EmploymentForms?
  ) : Query.Data

  data class EmploymentForms(
    val results: List<Result?>?
  )

  data class Result(
    val id: String,
    val name: String
  )

  companion object {
    /**
     * Declares first and skip as Int and name as String, matching the Kotlin property types.
     */
    const val OPERATION_DOCUMENT: String =
        "query employmentForms(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { employmentForms(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_ID: String =
        "acb731a23cc4f7d3d2cbcbe3ec3e6b2ee1bf0e2bd1611a366d2e37d57343ded5"

    const val OPERATION_NAME: String = "employmentForms"
  }
}
