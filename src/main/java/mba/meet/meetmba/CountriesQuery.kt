/*
 * Defines a GraphQL query for a paged, name-filtered list of countries, built on Apollo's Query
 * interface. The variables adapter writes the three arguments as JSON, and the response adapter
 * parses the reply into the nested Data, Countries and Result classes. rootField links the parsed
 * data to the query's selection set.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.CountriesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.CountriesQuery_VariablesAdapter
import mba.meet.meetmba.selections.CountriesQuerySelections

/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null, so both differ from the defaults.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
data class CountriesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<CountriesQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CountriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CountriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", mba.meet.meetmba.type.Query.type)
      .selections(CountriesQuerySelections.root)
      .build()

  override fun document(): String =
    OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Both countries and results may be null, so callers must check each level; each result's id and
   * name are non-null.
   */
  data class Data(
    val countries: Countries?
  ) : Query.Data

  data class Countries(
    val results: List<Result>?
  )

  data class Result(
    val id: String,
    val name: String
  )

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, since a bare $ in a Kotlin raw string starts a
     * template.
     */
    const val OPERATION_DOCUMENT: String =
        """query countries(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { countries(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"""

    const val OPERATION_ID: String =
        "ad2e615a7e28ccbbfb63cea07744cb97ec61aae46d614b562df2fead264402c9"

    const val OPERATION_NAME: String = "countries"
  }
}
