/*
 * Describes one GraphQL query that fetches a filtered, paged list of huddles, and the shape of its
 * reply. An instance of the query carries the variables, and serializeVariables hands that
 * instance to the variables adapter. adapter() gives the response adapter that builds Data,
 * Huddles, Result and PageInfo from the reply. The companion holds the fixed name, id and query
 * text that name(), id() and document() return.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.MyHuddlesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.MyHuddlesQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.selections.MyHuddlesQuerySelections

/**
 * Every variable defaults to Optional.Absent, which the library keeps apart from
 * Optional.Present(null), so a filter can be left out or set to null explicitly; each property
 * name matches a variable name in OPERATION_DOCUMENT.
 */
data class MyHuddlesQuery(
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
  val public: Optional<Boolean?> = Optional.Absent,
  val orderBy: Optional<List<String?>?> = Optional.Absent,
) : Query<MyHuddlesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the variables adapter, which writes the variables into the given
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyHuddlesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter to read a JSON object, so the result types below must stay in
   * step with what that adapter reads.
   */
  override fun adapter(): Adapter<Data> = MyHuddlesQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the schema's Query type, with its children
   * taken from MyHuddlesQuerySelections.root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", mba.meet.meetmba.type.Query.type)
          .selections(MyHuddlesQuerySelections.root).build()

  /**
   * huddles can be null, so callers check it before reading results, totalCount or pageInfo.
   */
  data class Data(
    val huddles: Huddles?,
  ) : Query.Data

  data class Huddles(
    val results: List<Result?>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?,
  )

  /**
   * Each entry keeps its __typename beside the huddleFields fragment data selected for it.
   */
  data class Result(
    val __typename: String,
    val huddleFields: HuddleFields,
  )

  /**
   * A null hasNextPage gives no paging answer, so it needs its own case beside true and false.
   */
  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "aa798c2d923d5a171ab4d17efeb5cb88f162ca8587d42f60dd061d03c33f76fc"

    const val OPERATION_NAME: String = "myHuddles"

    /**
     * The text aliases the myHuddles field as huddles, which is why Data names its property
     * huddles; a variable added here needs a matching constructor property.
     */
    val OPERATION_DOCUMENT: String =
        "query myHuddles(${'$'}first: Int, ${'$'}skip: Int, ${'$'}last: Int, ${'$'}search: String, ${'$'}businessSchools: [Int], ${'$'}officialProfile: Boolean, ${'$'}graduations: [Int], ${'$'}companies: [Int], ${'$'}industries: [Int], ${'$'}keywords: [Int], ${'$'}clubs: [Int], ${'$'}interests: [Int], ${'$'}locations: [Int], ${'$'}yearGroups: [Int], ${'$'}schoolClasses: [Int], ${'$'}public: Boolean, ${'$'}orderBy: [String]) { huddles: myHuddles(first: ${'$'}first, skip: ${'$'}skip, last: ${'$'}last, search: ${'$'}search, businessSchools: ${'$'}businessSchools, officialProfile: ${'$'}officialProfile, graduations: ${'$'}graduations, companies: ${'$'}companies, industries: ${'$'}industries, keywords: ${'$'}keywords, clubs: ${'$'}clubs, interests: ${'$'}interests, locations: ${'$'}locations, yearGroups: ${'$'}yearGroups, schoolClasses: ${'$'}schoolClasses, public: ${'$'}public, orderBy: ${'$'}orderBy) { results { __typename ...huddleFields } totalCount pageInfo { hasNextPage } } }  fragment huddleFields on HuddleType { id name description avatar { id path } membersCount networkMembersCount isOfficial relationStatus unreadMessagesCount lastMessage { content sender { id fullName } attachment { name } datetime } isMuted isPinned isHidden createdBy { id fullName } dateCreated businessSchool { id name } public hasEditableNotes inviteRequestsCount }"
  }
}
