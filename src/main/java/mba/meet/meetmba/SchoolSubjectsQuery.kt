/*
 * Describes a GraphQL query that lists school subjects, with optional paging (first, skip) and a
 * name filter. serializeVariables hands this object's three arguments to the variables adapter.
 * adapter() parses the response into Data, and rootField() ties the Query root type to the
 * selection tree.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.SchoolSubjectsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.SchoolSubjectsQuery_VariablesAdapter
import mba.meet.meetmba.selections.SchoolSubjectsQuerySelections

/**
 * Every argument defaults to Optional.Absent, which leaves that variable out of the request; e.g.
 * SchoolSubjectsQuery(first = Optional.Present(10)) sends only first.
 */
data class SchoolSubjectsQuery(
  val first: Optional<Int> = Optional.Absent,
  val skip: Optional<Int> = Optional.Absent,
  val name: Optional<String> = Optional.Absent,
) : Query<SchoolSubjectsQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SchoolSubjectsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so it reads and writes the JSON object under "data".
   */
  override fun adapter(): Adapter<Data> = SchoolSubjectsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the fields selected under the response's "data" key, typed as the schema's Query
   * root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", mba.meet.meetmba.type.Query.type)
      .selections(SchoolSubjectsQuerySelections.root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Both schoolSubjects and its results list are nullable, so callers check each level; every
   * Result carries non-null id and name.
   */
  data class Data(
    val schoolSubjects: SchoolSubjects?,
  ) : Query.Data

  data class SchoolSubjects(
    val results: List<Result>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "2c515852206ce9399fdac01f0492f59266a238698b7ace706945660cd5605509"

    const val OPERATION_NAME: String = "schoolSubjects"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template.
     */
    const val OPERATION_DOCUMENT: String = "query schoolSubjects(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { schoolSubjects(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

  }
}
