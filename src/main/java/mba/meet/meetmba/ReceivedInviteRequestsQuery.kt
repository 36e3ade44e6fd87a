/*
 * Describes a GraphQL query for the invite requests the user has received, paged by five optional
 * arguments. The Apollo runtime writes those arguments with serializeVariables, sends the text
 * from document(), and reads the reply through adapter() into Data, then Huddles, then each Result
 * and PageInfo. rootField() gives the same selection tree, starting at the schema Query type.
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
import mba.meet.meetmba.adapter.ReceivedInviteRequestsQuery_ResponseAdapter
import mba.meet.meetmba.adapter.ReceivedInviteRequestsQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.selections.ReceivedInviteRequestsQuerySelections

/**
 * Each argument defaults to Optional.Absent, meaning "not given", which Apollo keeps apart from
 * Optional.Present(null), an explicit null.
 */
data class ReceivedInviteRequestsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val skip: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val orderBy: Optional<List<String?>?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<ReceivedInviteRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = ReceivedInviteRequestsQuery_ResponseAdapter.Data.obj()

  /**
   * This passes the work to the variables adapter and lets any IOException from the writer reach
   * the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ReceivedInviteRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Apollo's cache needs this description of the reply: a root field named "data", typed as the
   * schema Query type, holding the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  )
  .selections(selections = ReceivedInviteRequestsQuerySelections.root)
  .build()

  /**
   * The document aliases receivedInviteRequests to huddles, so the reply key, and this property,
   * is huddles.
   */
  data class Data(
    val huddles: Huddles?,
  ) : Query.Data

  /**
   * Like the schema, every field is nullable: results can be null, and so can any entry in it.
   */
  data class Huddles(
    val results: List<Result?>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?,
  )

  /**
   * Huddle info
   */
  data class Result(
    val __typename: String,
    val huddleFields: HuddleFields,
  )

  /**
   * Information about pagination in a connection.
   */
  data class PageInfo(
    /**
     * When paginating forwards, are there more items?
     */
    val hasNextPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "e189014ffa926a6777f84092f7186803163bd867f94fa6bd1da26baab0f65f29"

    /**
     * Each ${'$'} gives a literal dollar sign for a GraphQL variable. The huddleFields fragment
     * travels in the same text, and each result's fields are read into HuddleFields.
     */
    const val OPERATION_DOCUMENT: String =
        "query receivedInviteRequests(${'$'}first: Int, ${'$'}skip: Int, ${'$'}last: Int, ${'$'}search: String, ${'$'}orderBy: [String]) { huddles: receivedInviteRequests(orderBy: ${'$'}orderBy, first: ${'$'}first, skip: ${'$'}skip, last: ${'$'}last, search: ${'$'}search) { results { __typename ...huddleFields } totalCount pageInfo { hasNextPage } } }  fragment huddleFields on HuddleType { id name description avatar { id path } membersCount networkMembersCount isOfficial relationStatus unreadMessagesCount lastMessage { content sender { id fullName } attachment { name } datetime } isMuted isPinned isHidden createdBy { id fullName } dateCreated businessSchool { id name } public hasEditableNotes inviteRequestsCount }"

    const val OPERATION_NAME: String = "receivedInviteRequests"
  }
}
