/*
 * Defines the setMessageReaction GraphQL mutation for Apollo Kotlin. It takes a message id and a
 * reaction string as its two variables and returns only an optional success flag. The variables
 * adapter writes the constructor values, and the response adapter builds Data. The companion
 * constants supply the document text, id and name the client sends.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.SetMessageReactionMutation_ResponseAdapter
import mba.meet.meetmba.adapter.SetMessageReactionMutation_VariablesAdapter
import mba.meet.meetmba.selections.SetMessageReactionMutationSelections

data class SetMessageReactionMutation(
  val messageId: Int,
  val reaction: String
) : Mutation<SetMessageReactionMutation.Data> {
  /**
   * Writes messageId and reaction as variables. Both are declared non-null in the document, which
   * matches the non-null constructor parameters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetMessageReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetMessageReactionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
      .selections(SetMessageReactionMutationSelections.root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The setMessageReaction field is nullable, so callers must handle a null result as well as a
   * null success before treating the reaction as applied.
   */
  data class Data(
    val setMessageReaction: SetMessageReaction?
  ) : Mutation.Data

  data class SetMessageReaction(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "7a5039e9e75c39c16793a9a4363777774b0dc557e9036c6843cbb788374e6725"

    const val OPERATION_NAME: String = "setMessageReaction"

    /**
     * Only success is selected. Any further field needs matching changes to this string,
     * SetMessageReaction, the response adapter and the selections.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation setMessageReaction(\$messageId: Int!, \$reaction: String!) { setMessageReaction(messageId: \$messageId, reaction: \$reaction) { success } }"
  }
}
