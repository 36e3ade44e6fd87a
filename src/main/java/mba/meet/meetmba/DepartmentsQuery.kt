/*
 * Fetches departments, optionally narrowed by name, as pairs of id and name. The three constructor
 * arguments become the query's first, skip and name variables through serializeVariables. The
 * reply is decoded by adapter() into Data, then Departments, then a list of Result entries.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.DepartmentsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.DepartmentsQuery_VariablesAdapter
import mba.meet.meetmba.selections.DepartmentsQuerySelections

/**
 * Each argument defaults to Optional.Absent, so DepartmentsQuery() with no arguments leaves every
 * variable unset. Optional.Present(null) is a different case and passes an explicit null.
 */
data class DepartmentsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<DepartmentsQuery.Data> {
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = DepartmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DepartmentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = mba.meet.meetmba.type.Query.type
      
        ).selections(DepartmentsQuerySelections.root).build()

  override fun document(): String = DepartmentsQuery.OPERATION_DOCUMENT

  override fun id(): String = DepartmentsQuery.OPERATION_ID

  override fun name(): String = DepartmentsQuery.OPERATION_NAME

  data class Data(
    val departments: Departments?,
  ) : Query.Data

  /**
   * results may be null, and so may each element, so code that iterates it needs both null checks.
   * Inside a Result, id and name are never null.
   */
  data class Departments(
    val results: List<Result?>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "e4d12dc765e1db0549dba3fd67132fb4431966a4106d61f7fd4fa7b357aeac0a"

    const val OPERATION_DOCUMENT: String =
        "query departments(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { departments(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_NAME: String = "departments"
  }
}
