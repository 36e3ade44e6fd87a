/*
 * Defines the industries GraphQL query for an Apollo client, which takes first, skip and name
 * arguments. An instance holds the three variables, and serializeVariables passes them to the
 * generated variables adapter. OPERATION_DOCUMENT is the query text, and adapter() parses the
 * reply into Data, then Industries, then Result entries with id and name.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.IndustriesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.IndustriesQuery_VariablesAdapter
import mba.meet.meetmba.selections.IndustriesQuerySelections

/**
 * All three variables default to Optional.Absent, so IndustriesQuery() sets none of them.
 * Optional.Present(null) is a separate, explicit null.
 */
data class IndustriesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<IndustriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IndustriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IndustriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type = mba.meet.meetmba.type.Query.type)
        .selections(selections = IndustriesQuerySelections.root)
        .build()
  }

  /**
   * Both industries and its results list are nullable, so callers must check both levels before
   * reading entries.
   */
  data class Data(
    val industries: Industries?
  ) : Query.Data

  data class Industries(
    val results: List<Result>?
  )

  data class Result(
    val id: String,
    val name: String
  )

  companion object {
    /**
     * Every variable is declared nullable here, which matches the Optional<...?> properties.
     */
    const val OPERATION_DOCUMENT: String = "query industries(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { industries(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_ID: String = "6a249ce11442ff8a9bc12a2ce0e032beed49f9d4516e0364da35084122993e22"

    const val OPERATION_NAME: String = "industries"
  }
}
