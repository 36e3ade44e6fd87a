/*
 * Describes a GraphQL query that fetches, page by page, the users who left a given reaction on a
 * message, optionally narrowed by a search term. MessageReactionUsersQuery_VariablesAdapter writes
 * the required messageId and reaction plus the four Optional search and paging inputs. Apollo then
 * sends OPERATION_DOCUMENT, and the response adapter fills Data. In Data, MessageReactionUsers
 * holds the results, a total count and pageInfo.hasNextPage, which tells the caller whether to
 * request another page. The user details for each result come through the huddleUserFields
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
import mba.meet.meetmba.adapter.MessageReactionUsersQuery_ResponseAdapter
import mba.meet.meetmba.adapter.MessageReactionUsersQuery_VariablesAdapter
import mba.meet.meetmba.fragment.HuddleUserFields
import mba.meet.meetmba.selections.MessageReactionUsersQuerySelections

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "UNCHECKED_CAST",
  "CAST_NEVER_SUCCEEDS",
  "UNUSED_EXPRESSION",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public data class MessageReactionUsersQuery(
  public val messageId: Int,
  public val reaction: String,
  public val search: Optional<String?> = Optional.Absent,
  public val first: Optional<Int?> = Optional.Absent,
  public val skip: Optional<Int?> = Optional.Absent,
  public val last: Optional<Int?> = Optional.Absent,
) : Query<MessageReactionUsersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    MessageReactionUsersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageReactionUsersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", mba.meet.meetmba.type.Query.type)
      .selections(MessageReactionUsersQuerySelections.root)
      .build()

  public data class Data(
    public val messageReactionUsers: MessageReactionUsers?,
  ) : Query.Data

  public data class MessageReactionUsers(
    public val results: List<Result?>?,
    public val totalCount: Int?,
    public val pageInfo: PageInfo?,
  )

  /**
   * __typename is requested in the document next to the fragment spread, so the fragment data can
   * be parsed into huddleUserFields. That fragment carries the user's id, fullName, avatar path,
   * and class and year-group names. isRemoved is read alongside it.
   */
  public data class Result(
    public val __typename: String,
    public val isRemoved: Boolean?,
    public val huddleUserFields: HuddleUserFields,
  )

  public data class PageInfo(
    public val hasNextPage: Boolean?,
  )

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "query messageReactionUsers(${'$'}messageId: Int!, ${'$'}reaction: String!, ${'$'}search: String, ${'$'}first: Int, ${'$'}skip: Int, ${'$'}last: Int) { messageReactionUsers(messageId: ${'$'}messageId, reaction: ${'$'}reaction, search: ${'$'}search, first: ${'$'}first, skip: ${'$'}skip, last: ${'$'}last) { results { __typename ...huddleUserFields isRemoved } totalCount pageInfo { hasNextPage } } }  fragment huddleUserFields on UserType { id fullName avatar { path } schoolClass { name } yearGroup { name } }"

    public const val OPERATION_NAME: String = "messageReactionUsers"

    public const val OPERATION_ID: String =
        "ed9a2aafd4e18b4c2996bac8b1e32c81a5add27e7514e4743bd2fd4dc8401c1b"
  }
}
