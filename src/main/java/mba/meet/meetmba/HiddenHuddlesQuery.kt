package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.HiddenHuddlesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.HiddenHuddlesQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.selections.HiddenHuddlesQuerySelections

/**
 * Each constructor parameter matches one variable declared in OPERATION_DOCUMENT. Optional.Absent
 * marks a variable as not supplied, which is kept apart from Optional.Present(null). For example,
 * HiddenHuddlesQuery(first = Optional.Present(20)) supplies only first and leaves the other
 * fifteen at their defaults.
 */
data class HiddenHuddlesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val businessSchools: Optional<List<Int?>?> = Optional.Absent,
  val officialProfile: Optional<Boolean?> = Optional.Absent,
  val graduations: Optional<List<Int?>?> = Optional.Absent,
  val companies: Optional<List<Int?>?> = Optional.Absent,
  val industries: Optional<List<Int?>?> = Optional.Absent,
  val keywords: Optional<List<Int?>?> = Optional.Absent,
  val clubs: Optional<List<Int?>?> = Optional.Absent,
  val interests: Optional<List<Int?>?> = Optional.Absent,
  val locations: Optional<List<Int?>?> = Optional.Absent,
  val yearGroups: Optional<List<Int?>?> = Optional.Absent,
  val schoolClasses: Optional<List<Int?>?> = Optional.Absent,
  val orderBy: Optional<List<String?>?> = Optional.Absent,
) : Query<HiddenHuddlesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variable writing is delegated to the generated variables adapter, which reads this
    // instance's sixteen fields.
    HiddenHuddlesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the response's data object is read into a Data instance.
   */
  override fun adapter(): Adapter<Data> = HiddenHuddlesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as a field named data of the schema's Query type, along
   * with its selection set, so the response tree can be walked field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
  .selections(HiddenHuddlesQuerySelections.root)
  .build()

  /**
   * The field is named huddles because the document aliases hiddenHuddles to huddles, so its JSON
   * key is huddles.
   */
  data class Data(
    val huddles: Huddles?,
  ) : Query.Data

  /**
   * totalCount and pageInfo.hasNextPage let callers page with first and skip. All three fields,
   * and each entry of results, may be null.
   */
  data class Huddles(
    val results: List<Result?>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?,
  )

  /**
   * __typename is the only non-null field here. The fields selected by the huddleFields fragment
   * spread are parsed into HuddleFields.
   */
  data class Result(
    val __typename: String,
    val huddleFields: HuddleFields,
  )

  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f01112bfa341b5d8fcb612b5d49bf899634e754a1598094823a45340c07e1ddd"

    /**
     * Holds the query together with the huddleFields fragment it spreads. The \$ escapes stop
     * Kotlin from reading the variable names as string templates.
     */
    const val OPERATION_DOCUMENT: String =
        "query hiddenHuddles(\$first: Int, \$skip: Int, \$last: Int, \$search: String, \$businessSchools: [Int], \$officialProfile: Boolean, \$graduations: [Int], \$companies: [Int], \$industries: [Int], \$keywords: [Int], \$clubs: [Int], \$interests: [Int], \$locations: [Int], \$yearGroups: [Int], \$schoolClasses: [Int], \$orderBy: [String]) { huddles: hiddenHuddles(orderBy: \$orderBy, first: \$first, skip: \$skip, last: \$last, search: \$search, businessSchools: \$businessSchools, officialProfile: \$officialProfile, graduations: \$graduations, companies: \$companies, industries: \$industries, keywords: \$keywords, clubs: \$clubs, interests: \$interests, locations: \$locations, yearGroups: \$yearGroups, schoolClasses: \$schoolClasses) { results { __typename ...huddleFields } totalCount pageInfo { hasNextPage } } }  fragment huddleFields on HuddleType { id name description avatar { id path } membersCount networkMembersCount isOfficial relationStatus unreadMessagesCount lastMessage { content sender { id fullName } attachment { name } datetime } isMuted isPinned isHidden createdBy { id fullName } dateCreated businessSchool { id name } public hasEditableNotes inviteRequestsCount }"

    /**
     * Matches the name after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "hiddenHuddles"
  }
}
