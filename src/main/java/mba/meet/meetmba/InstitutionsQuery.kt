/*
 * Describes the institutions GraphQL query to the Apollo runtime.
 * InstitutionsQuery_VariablesAdapter writes the three arguments as variables,
 * InstitutionsQuery_ResponseAdapter reads the reply into the nested Data, Institutions and Result
 * classes, and the companion constants supply the id, name and query text that the overrides
 * return.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.intellij.lang.annotations.Language

import mba.meet.meetmba.adapter.InstitutionsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.InstitutionsQuery_VariablesAdapter
import mba.meet.meetmba.selections.InstitutionsQuerySelections

/**
 * Each argument defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null),
 * so a caller can leave out first, skip or name instead of sending null.
 */
data class InstitutionsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<InstitutionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    InstitutionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InstitutionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema Query type, and it carries the
   * InstitutionsQuerySelections tree that Data mirrors.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
    .selections(InstitutionsQuerySelections.root)
    .build()

  data class Data(
    val institutions: Institutions?,
  ) : Query.Data

  data class Institutions(
    val results: List<Result>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "6b29295d4bab304c75cdee791f558154ae84663d8b784583d7eac6fb269efce6"

    const val OPERATION_NAME: String = "institutions"

    @Language("GraphQL")
    const val OPERATION_DOCUMENT: String =
        "query institutions(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { institutions(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"
  }
}
