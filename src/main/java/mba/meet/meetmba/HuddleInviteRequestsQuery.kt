/*
 * Builds an Apollo query that fetches the invite requests of one public huddle, which can be
 * filtered by a search string and paged with first, skip and last. Variables go out through the
 * variables adapter. The response is parsed into a chain: Data, then PublicHuddle, then
 * InviteRequests, which holds the results list, totalCount and pageInfo.hasNextPage. Each Result
 * keeps the __typename together with the data of the huddleUserFields fragment. The document text
 * carries both the query and that fragment's definition.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.HuddleInviteRequestsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.HuddleInviteRequestsQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleUserFields
import mba.meet.meetmba.selections.HuddleInviteRequestsQuerySelections

/**
 * Only id is required. The other variables default to Optional.Absent, which Apollo treats as not
 * supplied, unlike Optional.Present(null). For example, HuddleInviteRequestsQuery(id = 5, first =
 * Optional.Present(20)) sends only id and first.
 */
data class HuddleInviteRequestsQuery(
  val id: Int,
  val search: Optional<String> = Optional.Absent,
  val first: Optional<Int> = Optional.Absent,
  val skip: Optional<Int> = Optional.Absent,
  val last: Optional<Int> = Optional.Absent
) : Query<HuddleInviteRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HuddleInviteRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = HuddleInviteRequestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type =
      mba.meet.meetmba.type.Query.type)
    .selections(HuddleInviteRequestsQuerySelections.root)
    .build()

  data class Data(
    val publicHuddle: PublicHuddle?
  ) : Query.Data

  data class PublicHuddle(
    val inviteRequests: InviteRequests?
  )

  /**
   * The results list and each of its elements can be null, so callers should handle a missing list
   * and filter out null entries.
   */
  data class InviteRequests(
    val results: List<Result?>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?
  )

  /**
   * __typename is non-null because the document selects it next to the fragment spread. The
   * fragment's id, fullName, avatar path, school class name and year group name are grouped under
   * huddleUserFields.
   */
  data class Result(
    val __typename: String,
    val huddleUserFields: HuddleUserFields
  )

  data class PageInfo(
    val hasNextPage: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "f0a2089cefb982c9d2fd2e9810b3ffb3f2dc9d562e75043b7fd70b1aaaf0ad04"

    const val OPERATION_NAME: String = "huddleInviteRequests"

    /**
     * The fragment definition follows the query in the same string because the query spreads
     * ...huddleUserFields, and the document must define every fragment it spreads.
     */
    const val OPERATION_DOCUMENT: String =
        "query huddleInviteRequests(\$id: Int!, \$search: String, \$first: Int, \$skip: Int, \$last: Int) { publicHuddle(id: \$id) { inviteRequests(search: \$search, first: \$first, skip: \$skip, last: \$last) { results { __typename ...huddleUserFields } totalCount pageInfo { hasNextPage } } } }  fragment huddleUserFields on UserType { id fullName avatar { path } schoolClass { name } yearGroup { name } }"
  }
}
