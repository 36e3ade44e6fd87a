/*
 * Describes one GraphQL query that fetches a network playlist by its numeric id, together with a
 * filtered, paged list of its users and the option lists for each filter. The constructor values
 * become the query variables, which the variables adapter writes out to JSON. The response adapter
 * reads the server's answer back into the nested data classes declared here. The query text, the
 * selections tree and the adapters must all describe the same fields, or parsing will fail.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.NetworkPlaylistQuery_ResponseAdapter
import mba.meet.meetmba.adapter.NetworkPlaylistQuery_VariablesAdapter
import mba.meet.meetmba.fragment.NetworkUserFields
import mba.meet.meetmba.selections.NetworkPlaylistQuerySelections

/**
 * Only id is required. Every other variable defaults to Optional.Absent, which in Apollo means the
 * variable is left out of the request rather than sent as null. So new NetworkPlaylistQuery(5)
 * asks for playlist 5 with no paging, search, filters or ordering.
 */
data class NetworkPlaylistQuery(
  val id: Int,
  val first: Optional<Int> = Optional.Absent,
  val skip: Optional<Int> = Optional.Absent,
  val last: Optional<Int> = Optional.Absent,
  val search: Optional<String> = Optional.Absent,
  val companies: Optional<List<Int>> = Optional.Absent,
  val industries: Optional<List<Int>> = Optional.Absent,
  val clubs: Optional<List<Int>> = Optional.Absent,
  val yearGroups: Optional<List<Int>> = Optional.Absent,
  val interests: Optional<List<Int>> = Optional.Absent,
  val locations: Optional<List<Int>> = Optional.Absent,
  val schoolClasses: Optional<List<Int>> = Optional.Absent,
  val nationalities: Optional<List<Int>> = Optional.Absent,
  val professionalDirections: Optional<List<Int>> = Optional.Absent,
  val profileTypes: Optional<List<Int>> = Optional.Absent,
  val orderBy: Optional<List<String>> = Optional.Absent
) : Query<NetworkPlaylistQuery.Data> {
  /**
   * The id is a companion constant, so every instance of this query returns the same id whatever
   * its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes this instance's fields as the values of the $-prefixed variables declared in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NetworkPlaylistQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter for use as the adapter of the whole response object.
   */
  override fun adapter(): Adapter<Data> = NetworkPlaylistQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled field tree rooted at the "data" field of the Query type, from the
   * generated selections for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      mba.meet.meetmba.type.Query.type).selections(NetworkPlaylistQuerySelections.root).build()

  /**
   * networkPlaylist is nullable, so a null playlist field in the response gives null here.
   */
  data class Data(
    val networkPlaylist: NetworkPlaylist?
  ) : Query.Data

  /**
   * Only users is nullable. The option lists are non-null lists that follow the selections in the
   * document, one class per list.
   */
  data class NetworkPlaylist(
    val id: String,
    val name: String,
    val users: Users?,
    val companies: List<Company>,
    val industries: List<Industry>,
    val clubs: List<Club>,
    val yearGroups: List<YearGroup>,
    val interests: List<Interest>,
    val locations: List<Location>,
    val schoolClasses: List<SchoolClass>,
    val nationalities: List<Nationality>,
    val professionalDirections: List<ProfessionalDirection>,
    val profileTypes: List<ProfileType>
  )

  /**
   * Paging works through the first, skip and last variables. totalCount and pageInfo.hasNextPage
   * tell the caller whether another page is worth requesting.
   */
  data class Users(
    val results: List<Result>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?
  )

  /**
   * Holds a user's fields from the networkUserFields fragment, together with the __typename that
   * the results selection asks for.
   */
  data class Result(
    val __typename: String,
    val networkUserFields: NetworkUserFields
  )

  data class PageInfo(
    val hasNextPage: Boolean?
  )

  data class Company(
    val id: String,
    val name: String
  )

  data class Industry(
    val id: String,
    val name: String
  )

  data class Club(
    val id: String,
    val name: String
  )

  data class YearGroup(
    val id: String,
    val name: String
  )

  data class Interest(
    val id: String,
    val name: String
  )

  data class Location(
    val id: String,
    val name: String
  )

  data class SchoolClass(
    val id: String,
    val name: String
  )

  data class Nationality(
    val id: String,
    val name: String
  )

  data class ProfessionalDirection(
    val id: String,
    val name: String
  )

  data class ProfileType(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "064f7ec424b1615df23ba59f90e795d24f3d07ea0ac8b380223299fb4c2159bd"

    /**
     * Holds the operation followed by the fragments it spreads. networkUserFields itself spreads
     * userBasic and userOfficialProfile, so all three fragments must be sent with the operation.
     */
    const val OPERATION_DOCUMENT: String =
        "query networkPlaylist(\$id: Int!, \$first: Int, \$skip: Int, \$last: Int, \$search: String, \$companies: [Int], \$industries: [Int], \$clubs: [Int], \$yearGroups: [Int], \$interests: [Int], \$locations: [Int], \$schoolClasses: [Int], \$nationalities: [Int], \$professionalDirections: [Int], \$profileTypes: [Int], \$orderBy: [String]) { networkPlaylist(id: \$id) { id name users(first: \$first, skip: \$skip, last: \$last, search: \$search, companies: \$companies, industries: \$industries, clubs: \$clubs, yearGroups: \$yearGroups, interests: \$interests, locations: \$locations, schoolClasses: \$schoolClasses, nationalities: \$nationalities, professionalDirections: \$professionalDirections, profileTypes: \$profileTypes, orderBy: \$orderBy) { results { __typename ...networkUserFields } totalCount pageInfo { hasNextPage } } companies { id name } industries { id name } clubs { id name } yearGroups { id name } interests { id name } locations { id name } schoolClasses { id name } nationalities { id name } professionalDirections { id name } profileTypes { id name } } }  fragment userBasic on UserType { id email firstName lastName fullName avatar { id path } businessSchool { id name } yearGroup { id name } conversationId relationStatus }  fragment userOfficialProfile on UserType { isOfficialProfile website businessSchoolName }  fragment networkUserFields on UserType { __typename id ...userBasic ...userOfficialProfile yearGroup { id name } location { id name } currentProfessions { id isCurrent company { id name } } }"

    /**
     * Matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "networkPlaylist"
  }
}
