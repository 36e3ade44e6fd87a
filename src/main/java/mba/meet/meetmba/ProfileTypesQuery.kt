/*
 * Describes the profileTypes GraphQL query for the Apollo client: fetch profile types, optionally
 * limited by first and skip and filtered by name. All three variables are nullable in the
 * document, so the query can be built with no arguments. The client takes the operation's identity
 * and text from id(), document() and name(), and writes the variables through serializeVariables.
 * It reads the reply with the adapter from adapter(), and rootField() gives the selection tree
 * under data.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.ProfileTypesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.ProfileTypesQuery_VariablesAdapter
import mba.meet.meetmba.selections.ProfileTypesQuerySelections

/**
 * Optional keeps a variable that was never given (Absent) apart from one given as null; each
 * defaults to Absent.
 */
data class ProfileTypesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
) : Query<ProfileTypesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ProfileTypesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProfileTypesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = mba.meet.meetmba.type.Query.type
  ).selections(ProfileTypesQuerySelections.root)
   .build()

  /**
   * The reply nests two levels deep, data.profileTypes.results, and either level may be null.
   */
  data class Data(
    val profileTypes: ProfileTypes?
  ) : Query.Data

  data class ProfileTypes(
    val results: List<Result>?
  )

  /**
   * Each result carries only the id and name picked in the document; id is a String even though
   * the first and skip variables are Int.
   */
  data class Result(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "6d6d7e92bfb7ce7532ffe874207083b74ba165f82bd094ebd7e0e731a332e61e"

    const val OPERATION_DOCUMENT: String =
        "query profileTypes(\$first: Int, \$skip: Int, \$name: String) { profileTypes(first: \$first, skip: \$skip, name: \$name) { results { id name } } }"

    const val OPERATION_NAME: String = "profileTypes"
  }
}
