/*
 * Defines a GraphQL query for companies, for the Apollo Kotlin runtime, in the same shape as the
 * clubs query. Each company comes back with an id and a name, and the reply also carries a
 * pageInfo flag that tells whether more results follow. The runtime sends the operation using
 * id(), name() and document() and writes the optional first, skip and name arguments with
 * serializeVariables. It parses the reply into Data, Companies, Result and PageInfo with the
 * adapter from adapter().
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import mba.meet.meetmba.adapter.CompaniesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.CompaniesQuery_VariablesAdapter
import mba.meet.meetmba.selections.CompaniesQuerySelections

/**
 * query companies($first: Int, $skip: Int, $name: String) {
 *   companies(first: $first, skip: $skip, name: $name) {
 *     results {
 *       id
 *       name
 *     }
 *     pageInfo {
 *       hasNextPage
 *     }
 *   }
 * }
 */
data class CompaniesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<CompaniesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CompaniesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = CompaniesQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the CompaniesQuerySelections tree, which includes the pageInfo selection, at the
   * schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
  .selections(selections = CompaniesQuerySelections.root)
  .build()

  data class Data(
    val companies: Companies?,
  ) : Query.Data

  /**
   * results and pageInfo are nullable apart from each other, so a reply can carry companies with
   * no page information.
   */
  data class Companies(
    val results: List<Result?>?,
    val pageInfo: PageInfo?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  /**
   * hasNextPage is a nullable Boolean, so a null value is neither true nor false; a caller has to
   * decide how to treat it before it asks for a further page.
   */
  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "dc534760bbc888e2ebdb90ba410afa233ca26d0e811900b97f1a017bb50d66d5"

    /**
     * This text must select the same fields as the data classes above; a field added here without
     * a matching property would not appear in Data.
     */
    const val OPERATION_DOCUMENT: String = "query companies(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { companies(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } pageInfo { hasNextPage } } }"

    const val OPERATION_NAME: String = "companies"
  }
}
