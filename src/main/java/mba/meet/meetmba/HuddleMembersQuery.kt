/*
 * Declares a GraphQL query that fetches the users of one public huddle, looked up by its required
 * id, with optional search text and paging arguments. The class's own fields become the
 * operation's variables, which the variables adapter writes out. The response adapter parses the
 * returned JSON into the nested Data, PublicHuddle, Users, Result and PageInfo classes. The
 * runtime reads the query text, its identifier and its name from the constants through id,
 * document and name.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.HuddleMembersQuery_ResponseAdapter
import mba.meet.meetmba.adapter.HuddleMembersQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleUserFields
import mba.meet.meetmba.selections.HuddleMembersQuerySelections

data class HuddleMembersQuery(
  val id: Int,
  val search: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
) : Query<HuddleMembersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      HuddleMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = HuddleMembersQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, carrying the
   * generated selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  ).selections(
    HuddleMembersQuerySelections.root
  ).build()

  data class Data(
    val publicHuddle: PublicHuddle?,
  ) : Query.Data

  data class PublicHuddle(
    val users: Users?,
  )

  data class Users(
    val results: List<Result?>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?,
  )

  /**
   * The result's own fields and the huddleUserFields fragment's fields are read from the same JSON
   * object. Of these, __typename and the fragment are non-null.
   */
  data class Result(
    val __typename: String,
    val isRemoved: Boolean?,
    val huddleUserFields: HuddleUserFields,
  )

  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "e8190242db9b20e0abe69ca9962d579ce9a35e9bb4a069a64e4db06df7d4e6b4"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ would start Kotlin string
     * interpolation. The fragment definition follows the query in the same string.
     */
    const val OPERATION_DOCUMENT: String =
        "query huddleMembers(${'$'}id: Int!, ${'$'}search: String, ${'$'}first: Int, ${'$'}skip: Int, ${'$'}last: Int) { publicHuddle(id: ${'$'}id) { users: users(search: ${'$'}search, first: ${'$'}first, skip: ${'$'}skip, last: ${'$'}last) { results { __typename ...huddleUserFields isRemoved } totalCount pageInfo { hasNextPage } } } }  fragment huddleUserFields on UserType { id fullName avatar { path } schoolClass { name } yearGroup { name } }"

    const val OPERATION_NAME: String = "huddleMembers"
  }
}
