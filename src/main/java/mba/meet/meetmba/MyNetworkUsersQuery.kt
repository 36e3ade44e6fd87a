/*
 * Describes one GraphQL read of the myNetwork field, aliased users, which is filtered and paged by
 * fifteen optional variables. The Apollo runtime writes the constructor values through
 * serializeVariables, sends the operation, then decodes the reply with the response adapter into
 * Data. Data holds users, which in turn holds the Result list, totalCount and PageInfo. rootField
 * gives the same selections in compiled form.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.MyNetworkUsersQuery_ResponseAdapter
import mba.meet.meetmba.adapter.MyNetworkUsersQuery_VariablesAdapter
import mba.meet.meetmba.fragment.NetworkUserFields
import mba.meet.meetmba.selections.MyNetworkUsersQuerySelections

/**
 * Each property matches a variable of the same name in OPERATION_DOCUMENT. Optional.Absent leaves
 * a variable unset, while Optional.Present(null) sends an explicit null.
 */
data class MyNetworkUsersQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val companies: Optional<List<Int?>?> = Optional.Absent,
  val industries: Optional<List<Int?>?> = Optional.Absent,
  val clubs: Optional<List<Int?>?> = Optional.Absent,
  val yearGroups: Optional<List<Int?>?> = Optional.Absent,
  val interests: Optional<List<Int?>?> = Optional.Absent,
  val locations: Optional<List<Int?>?> = Optional.Absent,
  val schoolClasses: Optional<List<Int?>?> = Optional.Absent,
  val nationalities: Optional<List<Int?>?> = Optional.Absent,
  val professionalDirections: Optional<List<Int?>?> = Optional.Absent,
  val profileTypes: Optional<List<Int?>?> = Optional.Absent,
  val orderBy: Optional<List<String?>?> = Optional.Absent,
) : Query<MyNetworkUsersQuery.Data> {
  /**
   * Returns a constant, so every instance reports the same id whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The children come from MyNetworkUsersQuerySelections.root, which should mirror the fields in
   * OPERATION_DOCUMENT so the compiled and text forms agree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Query.type
  ).selections(selections = MyNetworkUsersQuerySelections.root)
      .build()

  override fun adapter(): Adapter<Data> = MyNetworkUsersQuery_ResponseAdapter.Data.obj()

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, with customScalarAdapters forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyNetworkUsersQuery_VariablesAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value =
        this)
  }

  companion object {
    const val OPERATION_ID: String =
        "b71a35dc603dfdf0f1d098ba4e52a848a189d01ac76b3ab2c81e6e75f4bd9bd0"

    /**
     * The backslashes stop Kotlin from reading $name as string templates, so the text keeps
     * literal GraphQL variable names.
     */
    const val OPERATION_DOCUMENT: String =
        "query myNetworkUsers(\$first: Int, \$skip: Int, \$last: Int, \$search: String, \$companies: [Int], \$industries: [Int], \$clubs: [Int], \$yearGroups: [Int], \$interests: [Int], \$locations: [Int], \$schoolClasses: [Int], \$nationalities: [Int], \$professionalDirections: [Int], \$profileTypes: [Int], \$orderBy: [String]) { users: myNetwork(first: \$first, skip: \$skip, last: \$last, search: \$search, companies: \$companies, industries: \$industries, clubs: \$clubs, yearGroups: \$yearGroups, interests: \$interests, locations: \$locations, schoolClasses: \$schoolClasses, nationalities: \$nationalities, professionalDirections: \$professionalDirections, profileTypes: \$profileTypes, orderBy: \$orderBy) { results { __typename ...networkUserFields } totalCount pageInfo { hasNextPage } } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }  fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName }  fragment networkUserFields on UserType { __typename id ...userBasic ...userOfficialProfile yearGroup { id name } location { id name } currentProfessions { id isCurrent company { id name } } }"

    const val OPERATION_NAME: String = "myNetworkUsers"
  }

  /**
   * users is filled from the users alias of myNetwork, and it is null when that field is null.
   */
  data class Data(
    val users: Users?,
  ) : Query.Data

  /**
   * Both the list and its entries may be null, so callers must check both levels.
   */
  data class Users(
    val results: List<Result?>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?,
  )

  /**
   * networkUserFields also carries the fields that networkUserFields spreads from userBasic and
   * userOfficialProfile.
   */
  data class Result(
    val __typename: String,
    val networkUserFields: NetworkUserFields,
  )

  /**
   * hasNextPage is the only page flag selected. Together with skip and first, it tells a caller
   * whether to request another page.
   */
  data class PageInfo(
    val hasNextPage: Boolean?,
  )
}
