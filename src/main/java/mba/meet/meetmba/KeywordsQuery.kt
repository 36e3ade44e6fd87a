/*
 * Builds a GraphQL query for the Apollo Kotlin runtime that fetches keyword results, each with an
 * id and a name, filtered by optional first, skip and name arguments. The runtime reads the
 * operation text and identity from document(), name() and id(). serializeVariables() writes the
 * three arguments through the variables adapter. adapter() parses the response into Data, whose
 * nested Keywords and Result classes mirror the selection set in OPERATION_DOCUMENT.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.KeywordsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.KeywordsQuery_VariablesAdapter
import mba.meet.meetmba.selections.KeywordsQuerySelections

/**
 * Each argument defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null), so callers pass only the arguments they want to set.
 */
data class KeywordsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<KeywordsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    KeywordsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = KeywordsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, so cache and normalization code
   * walk the same selections the response adapter parses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Query.type
    ).selections(KeywordsQuerySelections.root)
    .build()

  data class Data(
    val keywords: Keywords?,
  ) : Query.Data

  /**
   * Both results and each element may be null, so callers must check at two levels before reading
   * id or name, which are non-null.
   */
  data class Keywords(
    val results: List<Result?>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2614550c98eeced80abe88a62513afce9ebdb9d4fcef1bc942076a4ccfa5e9d2"

    const val OPERATION_DOCUMENT: String =
        "query keywords(\$first: Int, \$skip: Int, \$name: String) { keywords(first: \$first, skip: \$skip, name: \$name) { results { id name } } }"

    const val OPERATION_NAME: String = "keywords"
  }
}
