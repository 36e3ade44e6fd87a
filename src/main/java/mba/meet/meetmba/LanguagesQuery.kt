/*
 * Builds a GraphQL query for the Apollo Kotlin runtime that fetches language results, each with an
 * id and a name, filtered by optional first, skip and name arguments. The runtime takes the
 * operation text and identity from document(), name() and id(). It writes the arguments with
 * serializeVariables() and decodes the reply with adapter() into Data, whose nested Languages and
 * Result classes follow the selection set in OPERATION_DOCUMENT.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.LanguagesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.LanguagesQuery_VariablesAdapter
import mba.meet.meetmba.selections.LanguagesQuerySelections

/**
 * All three arguments start as Optional.Absent, which Apollo treats apart from
 * Optional.Present(null), so an unset argument and an explicit null stay distinguishable.
 */
data class LanguagesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<LanguagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables go out in the order and names the variables adapter defines, and these must match
   * the $first, $skip and $name declarations in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LanguagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LanguagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Query.type
    ).selections(LanguagesQuerySelections.root)
    .build()

  data class Data(
    val languages: Languages?,
  ) : Query.Data

  /**
   * A null results list and null entries inside it are both allowed, while id and name on each
   * present Result are non-null.
   */
  data class Languages(
    val results: List<Result?>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d6ff3d91c0c798e8f7b782fb460fa82a20b91550f22823e480c83601f5898380"

    const val OPERATION_DOCUMENT: String =
        "query languages(\$first: Int, \$skip: Int, \$name: String) { languages(first: \$first, skip: \$skip, name: \$name) { results { id name } } }"

    const val OPERATION_NAME: String = "languages"
  }
}
