/*
 * Describes the interests GraphQL query to the Apollo runtime. InterestsQuery_VariablesAdapter
 * writes the three arguments as variables, InterestsQuery_ResponseAdapter reads the reply into the
 * nested Data, Interests and Result classes, and the companion constants supply the id, name and
 * query text that the overrides return.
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

import mba.meet.meetmba.adapter.InterestsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.InterestsQuery_VariablesAdapter
import mba.meet.meetmba.selections.InterestsQuerySelections

/**
 * Every argument defaults to Optional.Absent, so new InterestsQuery() asks for interests with no
 * first, skip or name filter sent at all.
 */
data class InterestsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<InterestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    InterestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InterestsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema Query type, and it holds the
   * InterestsQuerySelections tree that Data mirrors.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
    .selections(InterestsQuerySelections.root)
    .build()

  data class Data(
    val interests: Interests?,
  ) : Query.Data

  data class Interests(
    val results: List<Result?>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "b64b9b185843ef7e64a28ee41961c09e777613a36dc12057e4001241feefc802"

    const val OPERATION_NAME: String = "interests"

    @Language("GraphQL")
    const val OPERATION_DOCUMENT: String =
        "query interests(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { interests(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"
  }
}
