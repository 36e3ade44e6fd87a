/*
 * Defines the GraphQL query for professional directions, shaped like the positions query: optional
 * first, skip and name variables page and filter the list, and the response holds id and name
 * pairs. Apollo calls document(), id() and name() to identify the operation, serializeVariables to
 * write the variables, and adapter() to read the reply into Data.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.ProfessionalDirectionsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.ProfessionalDirectionsQuery_VariablesAdapter
import mba.meet.meetmba.selections.ProfessionalDirectionsQuerySelections

data class ProfessionalDirectionsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<ProfessionalDirectionsQuery.Data> {
  override fun adapter(): Adapter<Data> = ProfessionalDirectionsQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is a field named data of the schema Query type, and the generated selections list
   * which subfields the response carries.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type)
  .selections(selections = ProfessionalDirectionsQuerySelections.root)
  .build()

  data class Data(
    val professionalDirections: ProfessionalDirections?
  ) : Query.Data

  data class ProfessionalDirections(
    val results: List<Result?>?
  )

  /**
   * Unlike the nullable wrappers around it, id and name are non-null here, so a result entry
   * lacking either cannot be represented by this type.
   */
  data class Result(
    val id: String,
    val name: String
  )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProfessionalDirectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query professionalDirections(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { professionalDirections(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_ID: String = "b55f066220e782bce79baf162d8aa24979f8196ee738c97027bbf7501fd1750b"

    const val OPERATION_NAME: String = "professionalDirections"
  }
}
