/*
 * Describes one GraphQL query that fetches a paged, name-filtered list of id and name records for
 * the Apollo Kotlin runtime. The constructor properties become the query variables, which
 * serializeVariables passes to the generated variables adapter, while adapter() parses the JSON
 * response into the nested Data, Positions and Result classes.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.PositionsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.PositionsQuery_VariablesAdapter
import mba.meet.meetmba.selections.PositionsQuerySelections

/**
 * Each variable defaults to Optional.Absent, which leaves it unset; Optional.Present(null) instead
 * carries an explicit null.
 */
data class PositionsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<PositionsQuery.Data> {
  override fun adapter(): Adapter<Data> = PositionsQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type)
  .selections(selections = PositionsQuerySelections.root)
  .build()

  data class Data(
    val positions: Positions?
  ) : Query.Data

  /**
   * Null can appear at three levels (positions, results and each list element), so callers must
   * check each one.
   */
  data class Positions(
    val results: List<Result?>?
  )

  data class Result(
    val id: String,
    val name: String
  )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PositionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query positions(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { positions(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_ID: String = "cd09c7fb43b2f6f863c66ed7e27d3bda3dd8bb2f6020e56c4dd0aca6468e99ea"

    const val OPERATION_NAME: String = "positions"
  }
}
