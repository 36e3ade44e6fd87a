/*
 * Describes one GraphQL query that fetches the current user's connections, filtered, searched and
 * paged by 22 optional variables. An instance holds the variable values. serializeVariables hands
 * them to the variables adapter as JSON, and document() and id() give the query text and its
 * identifier. adapter() returns the response adapter, which parses the reply into the nested Data,
 * CurrentUserConnections, Result, User, Avatar and PageInfo types. rootField() gives the same
 * selection tree as a CompiledField rooted at the schema Query type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date
import mba.meet.meetmba.adapter.CurrentUserConnectionsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.CurrentUserConnectionsQuery_VariablesAdapter
import mba.meet.meetmba.selections.CurrentUserConnectionsQuerySelections

/**
 * Every variable defaults to Optional.Absent, which Apollo keeps apart from
 * Optional.Present(null): absent means the variable was not supplied, while a present null sets it
 * to null. The list filters take integer ids, matching the [Int] types declared in the query text.
 * As a data class, two instances with equal variable values are equal.
 */
public data class CurrentUserConnectionsQuery(
  public val isPending: Optional<Boolean?> = Optional.Absent,
  public val isAccepted: Optional<Boolean?> = Optional.Absent,
  public val isAnoned: Optional<Boolean?> = Optional.Absent,
  public val isClosed: Optional<Boolean?> = Optional.Absent,
  public val search: Optional<String?> = Optional.Absent,
  public val officialProfile: Optional<Boolean?> = Optional.Absent,
  public val businessSchools: Optional<List<Int>?> = Optional.Absent,
  public val graduations: Optional<List<Int>?> = Optional.Absent,
  public val companies: Optional<List<Int>?> = Optional.Absent,
  public val industries: Optional<List<Int>?> = Optional.Absent,
  public val clubs: Optional<List<Int>?> = Optional.Absent,
  public val yearGroups: Optional<List<Int>?> = Optional.Absent,
  public val interests: Optional<List<Int>?> = Optional.Absent,
  public val locations: Optional<List<Int>?> = Optional.Absent,
  public val schoolClasses: Optional<List<Int>?> = Optional.Absent,
  public val nationalities: Optional<List<Int>?> = Optional.Absent,
  public val professionalDirections: Optional<List<Int>?> = Optional.Absent,
  public val profileTypes: Optional<List<Int>?> = Optional.Absent,
  public val mentorshipAboutMe: Optional<List<Int>?> = Optional.Absent,
  public val first: Optional<Int?> = Optional.Absent,
  public val skip: Optional<Int?> = Optional.Absent,
  public val last: Optional<Int?> = Optional.Absent,
) : Query<CurrentUserConnectionsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's variables to the writer;
   * customScalarAdapters is passed through for any custom scalar values.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    CurrentUserConnectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object, and the reply's data object is
   * parsed into Data.
   */
  public override fun adapter(): Adapter<Data> =
      CurrentUserConnectionsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the query's selection set as a tree rooted at a field named data of the schema Query
   * type, from the prebuilt selections in CurrentUserConnectionsQuerySelections.root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  ).selections(CurrentUserConnectionsQuerySelections.root).build()

  /**
   * currentUserConnections is nullable, so a reply whose connections object is null gives
   * Data(null) rather than an error at this level.
   */
  public data class Data(
    public val currentUserConnections: CurrentUserConnections?,
  ) : Query.Data

  public data class CurrentUserConnections(
    public val results: List<Result>?,
    public val totalCount: Int?,
    public val pageInfo: PageInfo?,
  )

  /**
   * lastActivity is typed as java.util.Date rather than String, so reading it from JSON depends on
   * the adapter used for that field.
   */
  public data class Result(
    public val user: User?,
    public val id: Int?,
    public val privateHuddleId: Int?,
    public val activeState: String?,
    public val lastActivity: Date?,
    public val canChangeState: Boolean?,
    public val hasUnreadMessages: Boolean?,
  )

  /**
   * Only id is non-null here and in Avatar; fullName, avatar and path may be null wherever the
   * reply leaves them null.
   */
  public data class User(
    public val id: String,
    public val fullName: String?,
    public val avatar: Avatar?,
  )

  public data class Avatar(
    public val id: String,
    public val path: String?,
  )

  /**
   * hasNextPage, together with CurrentUserConnections.totalCount, lets a caller decide whether to
   * request another page through the first, skip and last variables.
   */
  public data class PageInfo(
    public val hasNextPage: Boolean?,
  )

  public companion object {
    /**
     * The text declares the same 22 variables as the constructor. It must stay in step with the
     * constructor, the variables adapter and the selections, because document() sends exactly this
     * string.
     */
    public const val OPERATION_DOCUMENT: String =
        "query currentUserConnections(\$isPending: Boolean, \$isAccepted: Boolean, \$isAnoned: Boolean, \$isClosed: Boolean, \$search: String, \$officialProfile: Boolean, \$businessSchools: [Int], \$graduations: [Int], \$companies: [Int], \$industries: [Int], \$clubs: [Int], \$yearGroups: [Int], \$interests: [Int], \$locations: [Int], \$schoolClasses: [Int], \$nationalities: [Int], \$professionalDirections: [Int], \$profileTypes: [Int], \$mentorshipAboutMe: [Int], \$first: Int, \$skip: Int, \$last: Int) { currentUserConnections(isPending: \$isPending, isAccepted: \$isAccepted, isAnoned: \$isAnoned, isClosed: \$isClosed, search: \$search, businessSchools: \$businessSchools, officialProfile: \$officialProfile, graduations: \$graduations, companies: \$companies, industries: \$industries, clubs: \$clubs, yearGroups: \$yearGroups, interests: \$interests, locations: \$locations, schoolClasses: \$schoolClasses, nationalities: \$nationalities, professionalDirections: \$professionalDirections, profileTypes: \$profileTypes, mentorshipAboutMe: \$mentorshipAboutMe, first: \$first, skip: \$skip, last: \$last) { results { user { id fullName avatar { id path } } id privateHuddleId activeState lastActivity canChangeState hasUnreadMessages } totalCount pageInfo { hasNextPage } } }"

    /**
     * Returned by id() as the identifier of this operation.
     */
    public const val OPERATION_ID: String =
        "5097501315796dbd7d190dc7faa3e3cdd2a5b7e535474d25cb0e452628b0e992"

    /**
     * Returned by name(); it matches the operation name written in the query text.
     */
    public const val OPERATION_NAME: String = "currentUserConnections"
  }
}
