/*
 * Describes the allUsers GraphQL query, which asks for a filtered, paged list of users and reads
 * back each user's fields, a total count and a next-page flag. The constructor values become the
 * query's variables and are written out by serializeVariables. The JSON reply is parsed by
 * adapter() into the nested Data, Users, Result and PageInfo classes.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.AllUsersQuery_ResponseAdapter
import mba.meet.meetmba.adapter.AllUsersQuery_VariablesAdapter
import mba.meet.meetmba.fragment.NetworkUserFields
import mba.meet.meetmba.selections.AllUsersQuerySelections

/**
 * Each variable defaults to Optional.Absent, which in Apollo means the variable is not supplied,
 * unlike Optional.Present(null). The list filters hold integers and orderBy holds strings,
 * matching the [Int] and [String] types declared in the document.
 */
data class AllUsersQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val companies: Optional<List<Int>?> = Optional.Absent,
  val industries: Optional<List<Int>?> = Optional.Absent,
  val clubs: Optional<List<Int>?> = Optional.Absent,
  val yearGroups: Optional<List<Int>?> = Optional.Absent,
  val interests: Optional<List<Int>?> = Optional.Absent,
  val locations: Optional<List<Int>?> = Optional.Absent,
  val schoolClasses: Optional<List<Int>?> = Optional.Absent,
  val nationalities: Optional<List<Int>?> = Optional.Absent,
  val professionalDirections: Optional<List<Int>?> = Optional.Absent,
  val profileTypes: Optional<List<Int>?> = Optional.Absent,
  val orderBy: Optional<List<String>?> = Optional.Absent,
) : Query<AllUsersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so the reply's data is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AllUsersQuery_ResponseAdapter.Data.obj()

  /**
   * Hands this instance to the generated variables adapter, which writes its properties as the
   * variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = AllUsersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Builds a field tree rooted at the schema's Query type from the generated selections, which the
   * client can use to walk the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = mba.meet.meetmba.type.Query.type)
      .selections(AllUsersQuerySelections.root)
      .build()

  companion object {
    const val OPERATION_ID: String = "321dd53a1a80419ba57eb115b4f0dfca95ce5639ad4b82c0c87b4bde9656485a"

    // Every variable is passed on to the users field. Results use networkUserFields, which itself
    // spreads userBasic and userOfficialProfile, so all three fragments must stay in this text.
    const val OPERATION_DOCUMENT: String = "query allUsers(${'$'}first: Int, ${'$'}skip: Int, ${'$'}last: Int, ${'$'}search: String, ${'$'}companies: [Int], ${'$'}industries: [Int], ${'$'}clubs: [Int], ${'$'}yearGroups: [Int], ${'$'}interests: [Int], ${'$'}locations: [Int], ${'$'}schoolClasses: [Int], ${'$'}nationalities: [Int], ${'$'}professionalDirections: [Int], ${'$'}profileTypes: [Int], ${'$'}orderBy: [String]) { users(first: ${'$'}first, skip: ${'$'}skip, last: ${'$'}last, search: ${'$'}search, companies: ${'$'}companies, industries: ${'$'}industries, clubs: ${'$'}clubs, yearGroups: ${'$'}yearGroups, interests: ${'$'}interests, locations: ${'$'}locations, schoolClasses: ${'$'}schoolClasses, nationalities: ${'$'}nationalities, professionalDirections: ${'$'}professionalDirections, profileTypes: ${'$'}profileTypes, orderBy: ${'$'}orderBy) { results { __typename ...networkUserFields } totalCount pageInfo { hasNextPage } } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }  fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName }  fragment networkUserFields on UserType { __typename id ...userBasic ...userOfficialProfile yearGroup { id name } location { id name } currentProfessions { id isCurrent company { id name } } }"

    const val OPERATION_NAME: String = "allUsers"
  }

  data class Data(
    val users: Users?,
  ) : Query.Data

  /**
   * results, its entries, totalCount and pageInfo are all nullable, so each needs a null check.
   */
  data class Users(
    val results: List<Result?>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?,
  )

  /**
   * The fields selected by the fragment sit in networkUserFields, not on Result itself.
   */
  data class Result(
    val __typename: String,
    val networkUserFields: NetworkUserFields,
  )

  data class PageInfo(
    val hasNextPage: Boolean?,
  )
}
