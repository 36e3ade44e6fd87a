/*
 * Describes one GraphQL query that fetches a page of a huddle's public messages. The properties
 * hold its variables, and serializeVariables writes them out through the variables adapter.
 * adapter() parses the JSON reply into Data, which nests PublicMessages, its Result rows and their
 * sender, parent and attachment types. The companion constants give the operation's id, text and
 * name.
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
import mba.meet.meetmba.adapter.PublicMessagesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.PublicMessagesQuery_VariablesAdapter
import mba.meet.meetmba.selections.PublicMessagesQuerySelections

/**
 * Absent differs from Optional.Present(null): an absent variable is left unset, while
 * Present(null) sends an explicit null.
 */
data class PublicMessagesQuery(
        val huddleId: Int,
        val search: Optional<String?> = Optional.Absent,
        val first: Optional<Int?> = Optional.Absent,
        val skip: Optional<Int?> = Optional.Absent,
        val last: Optional<Int?> = Optional.Absent
) : Query<PublicMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The whole query instance goes to the variables adapter, which reads the five properties.
   * customScalarAdapters is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PublicMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PublicMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * This is the selection tree rooted at "data" on the schema Query type, built from the generated
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      mba.meet.meetmba.type.Query.type).selections(PublicMessagesQuerySelections.root).build()

  data class Data(
      val publicMessages: PublicMessages?
  ) : Query.Data

  data class PublicMessages(
      val results: List<Result?>?,
      val totalCount: Int?,
      val pageInfo: PageInfo?
  )

  /**
   * reactionsCount is untyped, so callers must check its runtime type before use.
   */
  data class Result(
      val id: Int?,
      val sender: Sender?,
      val content: String?,
      val datetime: Date?,
      val parentMessage: ParentMessage?,
      val attachment: Attachment1?,
      val userReaction: String?,
      val reactionsCount: Any?
  )

  data class Sender(
      val id: String,
      val fullName: String?,
      val avatar: Avatar?
  )

  data class Avatar(
      val id: String,
      val path: String?
  )

  /**
   * The parent message lacks parentMessage, userReaction and reactionsCount, so replies nest one
   * level deep in this selection.
   */
  data class ParentMessage(
      val id: Int?,
      val sender: Sender1?,
      val attachment: Attachment?,
      val content: String?,
      val datetime: Date?
  )

  /**
   * Sender1 has the same shape as Sender but is a separate type, so values need mapping to move
   * between them.
   */
  data class Sender1(
      val id: String,
      val fullName: String?,
      val avatar: Avatar1?
  )

  data class Avatar1(
      val id: String,
      val path: String?
  )

  data class Attachment(
      val name: String?,
      val path: String?,
      val fileType: String?
  )

  data class Attachment1(
      val name: String?,
      val path: String?,
      val fileType: String?
  )

  data class PageInfo(
      val hasNextPage: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "18fc6c1d71a4fa333da63d963a57e556384d8eb833e6f7ad2515caaaeb0dadd8"

    /**
     * The variables mirror the constructor properties. huddleId is Int!, so it is the only
     * required variable.
     */
    const val OPERATION_DOCUMENT: String =
        "query publicMessages(\$huddleId: Int!, \$search: String, \$first: Int, \$skip: Int, \$last: Int) { publicMessages(huddleId: \$huddleId, search: \$search, first: \$first, skip: \$skip, last: \$last) { results { id sender { id fullName avatar { id path } } content datetime parentMessage { id sender { id fullName avatar { id path } } attachment { name path fileType } content datetime } attachment { name path fileType } userReaction reactionsCount } totalCount pageInfo { hasNextPage } } }"

    const val OPERATION_NAME: String = "publicMessages"
  }
}
