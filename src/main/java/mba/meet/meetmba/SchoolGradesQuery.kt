/*
 * Defines the school grades query in the same way as the school classes query. The first, skip and
 * name properties match the $first, $skip and $name variables in OPERATION_DOCUMENT and are
 * written through SchoolGradesQuery_VariablesAdapter. The response is read by
 * SchoolGradesQuery_ResponseAdapter into Data, SchoolGrades and Result. rootField attaches
 * SchoolGradesQuerySelections.root to a field named "data" of the schema's Query type.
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
import mba.meet.meetmba.adapter.SchoolGradesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.SchoolGradesQuery_VariablesAdapter
import mba.meet.meetmba.selections.SchoolGradesQuerySelections

/**
 * Because this is a data class, two instances with the same three Optional values compare equal.
 * Leaving a value as Absent differs from passing Optional.Present(null).
 */
data class SchoolGradesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<SchoolGradesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SchoolGradesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SchoolGradesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=mba.meet.meetmba.type.Query.type).selections(SchoolGradesQuerySelections.root).build()

  data class Data(
    val schoolGrades: SchoolGrades?,
  ) : Query.Data

  /**
   * The results list may be null or may hold null entries, so callers must check both levels
   * before reading id or name.
   */
  data class SchoolGrades(
    val results: List<Result?>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "99a4f9e08f90c6c8ead7093830e480126d650815652b4a2a9d299f64a31bf0e2"

    const val OPERATION_DOCUMENT: String = "query schoolGrades(\$first: Int, \$skip: Int, \$name: String) { schoolGrades(first: \$first, skip: \$skip, name: \$name) { results { id name } } }"

    const val OPERATION_NAME: String = "schoolGrades"
  }
}
