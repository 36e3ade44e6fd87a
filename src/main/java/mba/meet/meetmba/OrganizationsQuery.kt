/*
 * Describes a GraphQL query for organizations, each with id and name, narrowed by optional first,
 * skip and name arguments. The runtime writes the arguments through serializeVariables, sends the
 * document or its id, and parses the reply via adapter() into Data, Organizations and a list of
 * Result.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.OrganizationsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.OrganizationsQuery_VariablesAdapter
import mba.meet.meetmba.selections.OrganizationsQuerySelections

/**
 * Arguments default to Optional.Absent, which differs from Optional.Present(null); the variables
 * adapter gets this whole instance.
 */
data class OrganizationsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<OrganizationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OrganizationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = OrganizationsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data, typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Query.type
  )
    .selections(OrganizationsQuerySelections.root)
    .build()

  data class Data(
    val organizations: Organizations?
  ) : Query.Data

  /**
   * Data.organizations and results are both nullable; only each Result's id and name are non-null.
   */
  data class Organizations(
    val results: List<Result>?
  )

  data class Result(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "2f0f19d4590063f9b44e9986768b477a633035b3498db2bbee8021eeec10fc74"

    const val OPERATION_DOCUMENT: String =
        "query organizations(${'$'}first: Int, ${'$'}skip: Int, ${'$'}name: String) { organizations(first: ${'$'}first, skip: ${'$'}skip, name: ${'$'}name) { results { id name } } }"

    const val OPERATION_NAME: String = "organizations"
  }
}
