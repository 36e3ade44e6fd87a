/*
 * Describes one GraphQL query that asks the server for the offset of a single message, identified
 * by messageId, and returns it as a nullable Int. Apollo drives the exchange: it writes the
 * variables through MessageOffsetQuery_VariablesAdapter, sends OPERATION_DOCUMENT, then reads the
 * JSON reply into Data through the response adapter, guided by the field tree built in rootField.
 * The companion constants are the only source for id, document and name.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.MessageOffsetQuery_ResponseAdapter
import mba.meet.meetmba.adapter.MessageOffsetQuery_VariablesAdapter
import mba.meet.meetmba.selections.MessageOffsetQuerySelections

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
public data class MessageOffsetQuery(
  public val messageId: Int,
) : Query<MessageOffsetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, so messageId is written as the $messageId value
   * that the document declares as a non-null Int.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    MessageOffsetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageOffsetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", mba.meet.meetmba.type.Query.type)
      .selections(MessageOffsetQuerySelections.root)
      .build()

  /**
   * Holds the reply; messageOffset is null whenever the server returns null for that field.
   */
  public data class Data(
    public val messageOffset: Int?,
  ) : Query.Data

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "query messageOffset(${'$'}messageId: Int!) { messageOffset(messageId: ${'$'}messageId) }"

    public const val OPERATION_NAME: String = "messageOffset"

    public const val OPERATION_ID: String =
        "302c44cc22854a7288164ac3cc99dd7c1e80a3ccb03edb4984823ca35b6e3e99"
  }
}
