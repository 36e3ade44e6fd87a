/*
 * Describes a GraphQL query that fetches a filtered, paged list of huddles and plugs into the
 * Apollo Kotlin runtime through the Query interface. The runtime sends OPERATION_DOCUMENT with the
 * variables written by serializeVariables from this object's properties, then parses the response
 * through adapter() into Data, whose Huddles holds the result list, a total count and paging info.
 * Each Result carries the fields of the huddleFields fragment. rootField exposes the compiled
 * selection tree rooted at the data field of the schema's Query type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.ExploreHuddlesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.ExploreHuddlesQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.selections.ExploreHuddlesQuerySelections

/**
 * Every filter defaults to Optional.Absent; with Apollo's generated adapters an Absent value is
 * left out of the variables, while Optional.Present(null) sends an explicit null, so the two are
 * not interchangeable.
 */
data class ExploreHuddlesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val businessSchools: Optional<List<Int>?> = Optional.Absent,
  val officialProfile: Optional<Boolean?> = Optional.Absent,
  val graduations: Optional<List<Int>?> = Optional.Absent,
  val companies: Optional<List<Int>?> = Optional.Absent,
  val industries: Optional<List<Int>?> = Optional.Absent,
  val keywords: Optional<List<Int>?> = Optional.Absent,
  val clubs: Optional<List<Int>?> = Optional.Absent,
  val interests: Optional<List<Int>?> = Optional.Absent,
  val locations: Optional<List<Int>?> = Optional.Absent,
  val yearGroups: Optional<List<Int>?> = Optional.Absent,
  val schoolClasses: Optional<List<Int>?> = Optional.Absent,
  val orderBy: Optional<List<String>?> = Optional.Absent
) : Query<ExploreHuddlesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated object adapter so the response adapter can read the Data object.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      ExploreHuddlesQuery_ResponseAdapter.Data.obj()

  /**
   * The variables adapter reads this instance's properties, so each property must match a variable
   * declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ExploreHuddlesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", mba.meet.meetmba.type.Query.type)
      .selections(selections = ExploreHuddlesQuerySelections.root).build()

  /**
   * The response key is the alias huddles given to exploreHuddles in the document, not the schema
   * field name.
   */
  data class Data(
    val huddles: Huddles?
  ) : Query.Data

  data class Huddles(
    val results: List<Result>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?
  )

  /**
   * __typename is non-null because the document requests it beside the fragment spread, and
   * huddleFields is read from that same JSON object.
   */
  data class Result(
    val __typename: String,
    val huddleFields: HuddleFields
  )

  /**
   * Only hasNextPage is selected, so a caller paging with first and skip must track the offset
   * itself, e.g. skip=20 after two pages of first=10.
   */
  data class PageInfo(
    val hasNextPage: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "117b33f6eb452af10ed5a6339a337680e7cfe0af4a032bc7546d5899d32c4316"

    /**
     * Field and variable names here must stay in step with ExploreHuddlesQuerySelections and the
     * response and variables adapters.
     */
    const val OPERATION_DOCUMENT: String =
        "query exploreHuddles(\$first: Int, \$skip: Int, \$last: Int, \$search: String, \$businessSchools: [Int], \$officialProfile: Boolean, \$graduations: [Int], \$companies: [Int], \$industries: [Int], \$keywords: [Int], \$clubs: [Int], \$interests: [Int], \$locations: [Int], \$yearGroups: [Int], \$schoolClasses: [Int], \$orderBy: [String]) { huddles: exploreHuddles(first: \$first, skip: \$skip, last: \$last, search: \$search, businessSchools: \$businessSchools, officialProfile: \$officialProfile, graduations: \$graduations, companies: \$companies, industries: \$industries, keywords: \$keywords, clubs: \$clubs, interests: \$interests, locations: \$locations, yearGroups: \$yearGroups, schoolClasses: \$schoolClasses, orderBy: \$orderBy) { results { __typename ...huddleFields } totalCount pageInfo { hasNextPage } } }  fragment huddleFields on HuddleType { id name description avatar { id path } membersCount networkMembersCount isOfficial relationStatus unreadMessagesCount lastMessage { content sender { id fullName } attachment { name } datetime } isMuted isPinned isHidden createdBy { id fullName } dateCreated businessSchool { id name } public hasEditableNotes inviteRequestsCount }"

    const val OPERATION_NAME: String = "exploreHuddles"
  }
}
