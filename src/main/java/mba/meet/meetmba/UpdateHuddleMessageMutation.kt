/*
 * Describes the updateHuddleMessage GraphQL mutation, which sends a message id and new text and
 * reads back only a success flag. Both variables are non-null and have no defaults, matching Int!
 * and String! in the document. serializeVariables passes this instance to the variables adapter,
 * and adapter() parses the reply into Data. The companion constants feed id(), document() and
 * name().
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateHuddleMessageMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateHuddleMessageMutation_VariablesAdapter
import mba.meet.meetmba.selections.UpdateHuddleMessageMutationSelections

/**
 * Updates the content of a huddle message
 */
data class UpdateHuddleMessageMutation(
  val messageId: Int,
  val newContent: String
) : Mutation<UpdateHuddleMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes messageId and newContent through the generated adapter.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UpdateHuddleMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateHuddleMessageMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation, with selections taken from
   * the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
    .selections(UpdateHuddleMessageMutationSelections.root)
    .build()

  /**
   * editHuddleMessage and its success are both nullable, so a reply may carry neither a result nor
   * a flag.
   */
  data class Data(
    val editHuddleMessage: EditHuddleMessage?
  ) : Mutation.Data

  data class EditHuddleMessage(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "6f8cd194714dcef41ac9dc800d10c846fbf06d9eed7be85d022e02f10f33d5be"

    /**
     * editHuddleMessage takes both variables and selects only success, which EditHuddleMessage
     * mirrors.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation updateHuddleMessage(\$messageId: Int!, \$newContent: String!) { editHuddleMessage(messageId: \$messageId, newContent: \$newContent) { success } }"

    const val OPERATION_NAME: String = "updateHuddleMessage"
  }
}
