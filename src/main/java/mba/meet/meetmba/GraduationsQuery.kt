/*
 * Defines a GraphQL query for the graduations field that returns the id and name of each result,
 * passing its optional first, skip and name arguments straight through. Apollo reads the companion
 * constants for the operation text, name and id. It serializes the variables through the variables
 * adapter and parses the reply with the response adapter into Data, Graduations and Result.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.GraduationsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.GraduationsQuery_VariablesAdapter
import mba.meet.meetmba.selections.GraduationsQuerySelections

// AUTO-GENERATED FILE. DO NOT MODIFY.

data class GraduationsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<GraduationsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GraduationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GraduationsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the schema's Query type, taking its child selections from
   * the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  ).selections(GraduationsQuerySelections.root).build()

  data class Data(
    val graduations: Graduations?
  ) : Query.Data

  /**
   * results and each of its entries can be null, while a present Result always carries a non-null
   * id and name.
   */
  data class Graduations(
    val results: List<Result?>?
  )

  data class Result(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query graduations(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { graduations(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_ID: String =
        "663a47cc8c6651ac16b47563a4808d346ff55a9af4662c9c8dd585dbd54c96f5"

    const val OPERATION_NAME: String = "graduations"
  }
}
