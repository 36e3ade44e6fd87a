/*
 * Defines a GraphQL query for clubs, each returned with an id and a name, for the Apollo Kotlin
 * runtime. The optional first, skip and name arguments tell an argument left out (Absent, the
 * default) from one that is given, even as null. The runtime reads id(), name() and document() to
 * send the operation. It writes the arguments through serializeVariables and turns the JSON reply
 * into the nested Data, Clubs and Result classes with the adapter from adapter().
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
import mba.meet.meetmba.adapter.ClubsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.ClubsQuery_VariablesAdapter
import mba.meet.meetmba.selections.ClubsQuerySelections

/**
 * query clubs($first: Int, $skip: Int, $name: String) {
 *   clubs(first: $first, skip: $skip, name: $name) {
 *     results {
 *       id
 *       name
 *     }
 *   }
 * }
 */
data class ClubsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<ClubsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * All three arguments are written by ClubsQuery_VariablesAdapter; an IOException from the writer
   * passes straight up to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ClubsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ClubsQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the selection tree in ClubsQuerySelections to the schema's Query type under a root field
   * named data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
  .selections(selections = ClubsQuerySelections.root)
  .build()

  data class Data(
    val clubs: Clubs?,
  ) : Query.Data

  /**
   * Both the list and each entry may be null, so a caller has to handle null at each level before
   * it reads an id.
   */
  data class Clubs(
    val results: List<Result?>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    /**
     * A fixed hash string that id() returns, so the runtime can name this operation without its
     * text.
     */
    const val OPERATION_ID: String =
        "31ec0565817998fc025bea9c84b4c390c388a030913486bafd95c9a17fea11a0"

    /**
     * The ${'$'} escapes write a plain dollar sign, so $first reaches the server as a GraphQL
     * variable and is not read as Kotlin string interpolation.
     */
    const val OPERATION_DOCUMENT: String = "query clubs(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { clubs(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_NAME: String = "clubs"
  }
}
