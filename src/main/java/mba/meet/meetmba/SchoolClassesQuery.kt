/*
 * Defines a GraphQL query for school classes that an Apollo client can send and decode. The three
 * constructor properties fill the $first, $skip and $name variables of OPERATION_DOCUMENT, and
 * serializeVariables hands them to the generated variables adapter. adapter() decodes the response
 * into Data, then SchoolClasses, then Result. document(), name() and id() return the companion
 * constants.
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
import mba.meet.meetmba.adapter.SchoolClassesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.SchoolClassesQuery_VariablesAdapter
import mba.meet.meetmba.selections.SchoolClassesQuerySelections

/**
 * Each variable defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null),
 * so a variable can be left out or sent as an explicit null.
 */
data class SchoolClassesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
) : Query<SchoolClassesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SchoolClassesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SchoolClassesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=mba.meet.meetmba.type.Query.type).selections(SchoolClassesQuerySelections.root).build()

  data class Data(
    val schoolClasses: SchoolClasses?,
  ) : Query.Data

  /**
   * Both the list and each of its entries may be null, but a present Result always carries a
   * non-null id and name.
   */
  data class SchoolClasses(
    val results: List<Result?>?,
  )

  data class Result(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "31228f65e8efa93a3fe9dce9acce1f8bcddac560f9b812b8754e7ffe88566f58"

    const val OPERATION_DOCUMENT: String = "query schoolClasses(\$first: Int, \$skip: Int, \$name: String) { schoolClasses(first: \$first, skip: \$skip, name: \$name) { results { id name } } }"

    const val OPERATION_NAME: String = "schoolClasses"
  }
}
