/*
 * Defines a GraphQL query for declined invitations, with paging and filter variables, whose result
 * field is aliased as huddles. Apollo takes the name, id and query text from this object and
 * writes the constructor values with serializeVariables. It then reads the reply through adapter()
 * into the nested Data, Huddles, Result and PageInfo classes, with rootField supplying the
 * selection tree.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import mba.meet.meetmba.adapter.DeclinedInvitationsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.DeclinedInvitationsQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.selections.DeclinedInvitationsQuerySelections

/**
 * Every variable defaults to Optional.absent(), which Apollo treats as not set; for
 * officialProfile, Optional.present(null) is a different value that is set to null.
 */
data class DeclinedInvitationsQuery(
  val first: Optional<Int> = Optional.absent(),
  val skip: Optional<Int> = Optional.absent(),
  val last: Optional<Int> = Optional.absent(),
  val search: Optional<String> = Optional.absent(),
  val businessSchools: Optional<List<Int>> = Optional.absent(),
  val officialProfile: Optional<Boolean?> = Optional.absent(),
  val graduations: Optional<List<Int>> = Optional.absent(),
  val companies: Optional<List<Int>> = Optional.absent(),
  val industries: Optional<List<Int>> = Optional.absent(),
  val keywords: Optional<List<Int>> = Optional.absent(),
  val clubs: Optional<List<Int>> = Optional.absent(),
  val interests: Optional<List<Int>> = Optional.absent(),
  val locations: Optional<List<Int>> = Optional.absent(),
  val yearGroups: Optional<List<Int>> = Optional.absent(),
  val schoolClasses: Optional<List<Int>> = Optional.absent(),
  val orderBy: Optional<List<String>> = Optional.absent()
) : Query<DeclinedInvitationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The variables adapter writes the properties of this instance; IOException from the JsonWriter
   * propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeclinedInvitationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; the shown code throws no error for an
   * empty result.
   */
  override fun adapter(): Adapter<Data> = DeclinedInvitationsQuery_ResponseAdapter.Data.obj()

  /**
   * The selections are rooted at the schema's Query type under the field name data, matching the
   * tree in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", mba.meet.meetmba.type.Query.type)
      .selections(DeclinedInvitationsQuerySelections.root)
      .build()

  /**
   * The property is named huddles because the query aliases declinedInvitations to that name.
   */
  data class Data(
    val huddles: Huddles?
  ) : Query.Data

  /**
   * Each field may be null; hasNextPage in pageInfo, together with first, skip and last, drives
   * paging.
   */
  data class Huddles(
    val results: List<Result>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?
  )

  /**
   * __typename is required and non-null, while the fields of the huddleFields fragment are parsed
   * into HuddleFields.
   */
  data class Result(
    val __typename: String,
    val huddleFields: HuddleFields
  )

  data class PageInfo(
    val hasNextPage: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "44945584276425eae25e5a6a668a51cde1afd57e2f8635021cf4fc09837c172c"

    const val OPERATION_NAME: String = "declinedInvitations"

    /**
     * The variable names and types here must match the properties of the class, and the fragment
     * fields must match HuddleFields, or parsing fails.
     */
    const val OPERATION_DOCUMENT: String =
        "query declinedInvitations(\$first: Int, \$skip: Int, \$last: Int, \$search: String, \$businessSchools: [Int], \$officialProfile: Boolean, \$graduations: [Int], \$companies: [Int], \$industries: [Int], \$keywords: [Int], \$clubs: [Int], \$interests: [Int], \$locations: [Int], \$yearGroups: [Int], \$schoolClasses: [Int], \$orderBy: [String]) { huddles: declinedInvitations(orderBy: \$orderBy, first: \$first, skip: \$skip, last: \$last, search: \$search, businessSchools: \$businessSchools, officialProfile: \$officialProfile, graduations: \$graduations, companies: \$companies, industries: \$industries, keywords: \$keywords, clubs: \$clubs, interests: \$interests, locations: \$locations, yearGroups: \$yearGroups, schoolClasses: \$schoolClasses) { results { __typename ...huddleFields } totalCount pageInfo { hasNextPage } } }  fragment huddleFields on HuddleType { id name description avatar { id path } membersCount networkMembersCount isOfficial relationStatus unreadMessagesCount lastMessage { content sender { id fullName } attachment { name } datetime } isMuted isPinned isHidden createdBy { id fullName } dateCreated businessSchool { id name } public hasEditableNotes inviteRequestsCount }"
  }
}
