/*
 * Describes one GraphQL query for the Apollo runtime. id(), name() and document() return the
 * companion constants. serializeVariables passes the three optional filters to the variables
 * adapter. adapter() parses the reply into Data, whose yearGroups holds Result entries with id and
 * name.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.YearGroupsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.YearGroupsQuery_VariablesAdapter
import mba.meet.meetmba.selections.YearGroupsQuerySelections

/**
 * All three variables start as Optional.Absent, which is a different value from
 * Optional.Present(null).
 */
data class YearGroupsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<YearGroupsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = YearGroupsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = YearGroupsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Query.type
      ).selections(YearGroupsQuerySelections.root).build()

  data class Data(
    val yearGroups: YearGroups?,
  ) : Query.Data

  /**
   * Both the list and its entries may be null, so callers must handle a missing list as well as
   * null gaps inside it.
   */
  data class YearGroups(
    val results: List<Result?>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  @Suppress("LocalVariableName")
  companion object {
    const val OPERATION_ID: String =
        "8b7fcd3764b61665786717c5a90f69655b020e80978a635c19cd9e3438b5acab"

    const val OPERATION_NAME: String = "yearGroups"

    /**
     * The document names the same three variables with nullable GraphQL types, and Result mirrors
     * its results { id name } selection.
     */
    const val OPERATION_DOCUMENT: String =
        "query yearGroups(\$first: Int, \$skip: Int, \$name: String) { yearGroups(first: \$first, skip: \$skip, name: \$name) { results { id name } } }"
  }
}
