/*
 * Describes a GraphQL query that fetches one page of private messages in a huddle together with
 * that huddle's name and member count. The constructor values are the request variables.
 * serializeVariables hands them to PrivateMessagesQuery_VariablesAdapter, while adapter() parses
 * the response into the nested Data classes through PrivateMessagesQuery_ResponseAdapter. The id,
 * name and document methods return the companion constants, and rootField supplies the selection
 * tree that mirrors the document.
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
import java.util.Date
import mba.meet.meetmba.adapter.PrivateMessagesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.PrivateMessagesQuery_VariablesAdapter
import mba.meet.meetmba.selections.PrivateMessagesQuerySelections

/**
 * Optional.Absent leaves a variable out of the request entirely, so PrivateMessagesQuery(huddleId
 * = 5, first = Optional.Present(20)) sends only huddleId and first.
 */
data class PrivateMessagesQuery(
  val huddleId: Int,
  val search: Optional<String> = Optional.Absent,
  val first: Optional<Int> = Optional.Absent,
  val skip: Optional<Int> = Optional.Absent,
  val last: Optional<Int> = Optional.Absent,
) : Query<PrivateMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PrivateMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PrivateMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" typed as the schema's Query type, and its selections describe
   * the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      mba.meet.meetmba.type.Query.type).selections(PrivateMessagesQuerySelections.root).build()

  /**
   * Both root fields are nullable, so either can be missing from a response without the other
   * failing to parse.
   */
  data class Data(
    val privateMessages: PrivateMessages?,
    val privateHuddle: PrivateHuddle?,
  ) : Query.Data

  data class PrivateMessages(
    val results: List<Result?>?,
    val totalCount: Int?,
    val pageInfo: PageInfo?,
  )

  /**
   * The datetime field is a java.util.Date, so parsing it relies on the custom scalar adapters
   * supplied when the response is read.
   */
  data class Result(
    val id: Int?,
    val sender: Sender?,
    val content: String?,
    val datetime: Date?,
    val parentMessage: ParentMessage?,
    val attachment: Attachment1?,
  )

  data class Sender(
    val id: String,
    val fullName: String?,
    val avatar: Avatar?,
  )

  data class Avatar(
    val id: String,
    val path: String?,
  )

  data class ParentMessage(
    val id: Int?,
    val sender: Sender1?,
    val attachment: Attachment?,
    val content: String?,
    val datetime: Date?,
  )

  /**
   * Has the same fields as Sender, but it is a separate type used only for parentMessage.sender.
   */
  data class Sender1(
    val id: String,
    val fullName: String?,
    val avatar: Avatar1?,
  )

  data class Avatar1(
    val id: String,
    val path: String?,
  )

  data class Attachment(
    val name: String?,
    val path: String?,
    val fileType: String?,
  )

  data class Attachment1(
    val name: String?,
    val path: String?,
    val fileType: String?,
  )

  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  data class PrivateHuddle(
    val name: String,
    val membersCount: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "dacac0b1cfc3ea91480ce9885c75d293bbf0fbff69f6d2936a9735198994bcb6"

    const val OPERATION_NAME: String = "privateMessages"

    /**
     * Each ${'$'} yields a literal dollar sign, and the single huddleId variable feeds both
     * privateMessages(huddleId:) and privateHuddle(id:).
     */
    const val OPERATION_DOCUMENT: String =
        "query privateMessages(${'$'}huddleId: Int!, ${'$'}search: String, ${'$'}first: Int, ${'$'}skip: Int, ${'$'}last: Int) { privateMessages(huddleId: ${'$'}huddleId, search: ${'$'}search, first: ${'$'}first, skip: ${'$'}skip, last: ${'$'}last) { results { id sender { id fullName avatar { id path } } content datetime parentMessage { id sender { id fullName avatar { id path } } attachment { name path fileType } content datetime } attachment { name path fileType } } totalCount pageInfo { hasNextPage } } privateHuddle(id: ${'$'}huddleId) { name membersCount } }"
  }
}
