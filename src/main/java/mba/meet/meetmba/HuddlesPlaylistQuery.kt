/*
 * Fetches one huddles playlist by numeric id, together with a filtered page of its huddles and the
 * playlist's own filter facets, as an Apollo Kotlin query. The constructor properties are the
 * query variables. serializeVariables passes the whole instance to the variables adapter, and
 * adapter() parses the reply into the nested Data classes below. id(), document() and name()
 * return the companion constants, which the client sends. rootField() describes the same selection
 * set in compiled form, and each huddle result carries its fields through the HuddleFields
 * fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.HuddlesPlaylistQuery_ResponseAdapter
import mba.meet.meetmba.adapter.HuddlesPlaylistQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.selections.HuddlesPlaylistQuerySelections

/**
 * Only id is required, matching $id: Int! in the document. Under Apollo's Optional, Absent and
 * Present(null) differ. The list filters and officialProfile have nullable element types, so a
 * caller may send an explicit null. first, skip, last and search can only be absent or hold a
 * non-null value.
 */
data class HuddlesPlaylistQuery(
    val id: Int,
    val first: Optional<Int> = Optional.Absent,
    val skip: Optional<Int> = Optional.Absent,
    val last: Optional<Int> = Optional.Absent,
    val search: Optional<String> = Optional.Absent,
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
) : Query<HuddlesPlaylistQuery.Data> {
  /**
   * Apollo expects this id to correspond to OPERATION_DOCUMENT when persisted queries are used, so
   * the two constants must change together.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The instance itself is handed over, so the adapter reads every constructor property; adding
    // a variable means changing both this class and that adapter.
    HuddlesPlaylistQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() lets the field-by-field adapter read a JSON object; huddlesPlaylist is nullable, so a
   * null playlist parses as Data(null).
   */
  override fun adapter(): Adapter<Data> = HuddlesPlaylistQuery_ResponseAdapter.Data.obj()

  /**
   * The compiled root is named "data" and typed by the schema's Query type; its selections must
   * list the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
  .selections(HuddlesPlaylistQuerySelections.root)
  .build()

  data class Data(
    val huddlesPlaylist: HuddlesPlaylist?
  ) : Query.Data

  /**
   * The facet lists are non-null, while huddles and officialProfile may be null.
   */
  data class HuddlesPlaylist(
    val id: String,
    val name: String,
    val huddles: Huddles?,
    val officialProfile: Boolean?,
    val businessSchools: List<BusinessSchool>,
    val graduations: List<Graduation>,
    val companies: List<Company>,
    val industries: List<Industry>,
    val keywords: List<Keyword>,
    val clubs: List<Club>,
    val interests: List<Interest>,
    val locations: List<Location>,
    val yearGroups: List<YearGroup>,
    val schoolClasses: List<SchoolClass>
  )

  /**
   * Every field here is nullable, and hasNextPage is the only paging signal selected, so null
   * should be treated as unknown.
   */
  data class Huddles(
    val results: List<Result>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?
  )

  /**
   * __typename is selected next to the ...huddleFields spread, and huddleFields holds that
   * fragment's data.
   */
  data class Result(
    val __typename: String,
    val huddleFields: HuddleFields
  )

  data class PageInfo(
    val hasNextPage: Boolean?
  )

  /**
   * This and the following facet classes share the same id and name shape, but each is its own
   * type, one per selected field.
   */
  data class BusinessSchool(
    val id: String,
    val name: String
  )

  data class Graduation(
    val id: String,
    val name: String
  )

  data class Company(
    val id: String,
    val name: String
  )

  data class Industry(
    val id: String,
    val name: String
  )

  data class Keyword(
    val id: String,
    val name: String
  )

  data class Club(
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

  data class YearGroup(
    val id: String,
    val name: String
  )

  data class SchoolClass(
    val id: String,
    val name: String
  )

  companion object {
    /**
     * Returned by id().
     */
    const val OPERATION_ID: String =
        "3cff4f24527080668f0b3cf6c844a0d453502ac622ea1f270e92d6c7c4d5463a"

    /**
     * $id picks the playlist, and every other variable is forwarded only to the huddles field. The
     * huddleFields fragment text follows the query in the same string.
     */
    const val OPERATION_DOCUMENT: String =
        "query huddlesPlaylist(\$id: Int!, \$first: Int, \$skip: Int, \$last: Int, \$search: String, \$businessSchools: [Int], \$officialProfile: Boolean, \$graduations: [Int], \$companies: [Int], \$industries: [Int], \$keywords: [Int], \$clubs: [Int], \$interests: [Int], \$locations: [Int], \$yearGroups: [Int], \$schoolClasses: [Int], \$orderBy: [String]) { huddlesPlaylist(id: \$id) { id name huddles(first: \$first, skip: \$skip, last: \$last, search: \$search, businessSchools: \$businessSchools, officialProfile: \$officialProfile, graduations: \$graduations, companies: \$companies, industries: \$industries, keywords: \$keywords, clubs: \$clubs, interests: \$interests, locations: \$locations, yearGroups: \$yearGroups, schoolClasses: \$schoolClasses, orderBy: \$orderBy) { results { __typename ...huddleFields } totalCount pageInfo { hasNextPage } } officialProfile businessSchools { id name } graduations { id name } companies { id name } industries { id name } keywords { id name } clubs { id name } interests { id name } locations { id name } yearGroups { id name } schoolClasses { id name } } }  fragment huddleFields on HuddleType { id name description avatar { id path } membersCount networkMembersCount isOfficial relationStatus unreadMessagesCount lastMessage { content sender { id fullName } attachment { name } datetime } isMuted isPinned isHidden createdBy { id fullName } dateCreated businessSchool { id name } public hasEditableNotes inviteRequestsCount }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "huddlesPlaylist"
  }
}
