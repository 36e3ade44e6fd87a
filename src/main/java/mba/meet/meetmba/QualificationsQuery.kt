/*
 * Defines a GraphQL query that lists qualifications, optionally paged with first and skip and
 * filtered by name, using Apollo Kotlin's Query interface. Each argument defaults to
 * Optional.Absent, so an instance built with no arguments omits those variables instead of sending
 * null. The variables adapter serializes the arguments, and the response adapter fills Data.
 * rootField links parsing to QualificationsQuerySelections.root.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.QualificationsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.QualificationsQuery_VariablesAdapter
import mba.meet.meetmba.selections.QualificationsQuerySelections

data class QualificationsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<QualificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = QualificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = QualificationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = mba.meet.meetmba.type.Query.type
      )
      .selections(QualificationsQuerySelections.root)
      .build()

  /**
   * Both the qualifications wrapper and its results list are nullable, so callers must handle each
   * missing case on its own.
   */
  data class Data(
    val qualifications: Qualifications?
  ) : Query.Data

  data class Qualifications(
    val results: List<Result>?
  )

  data class Result(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String = "ecf517e47b186932bbd3c259c1d44c22c367b3549220af252aa99d05dfe358cd"

    /**
     * All three GraphQL variables are nullable, which matches the Optional<...?> constructor
     * parameters.
     */
    const val OPERATION_DOCUMENT: String =
        "query qualifications(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { qualifications(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_NAME: String = "qualifications"
  }
}
