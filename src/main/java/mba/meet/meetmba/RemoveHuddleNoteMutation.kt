/*
 * Defines an Apollo GraphQL mutation that deletes one note from a huddle, given both IDs, and
 * reads back only a success flag. Its wiring matches the other mutation classes: instance fields
 * become variables and the response adapter builds Data.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.RemoveHuddleNoteMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RemoveHuddleNoteMutation_VariablesAdapter
import mba.meet.meetmba.selections.RemoveHuddleNoteMutationSelections

data class RemoveHuddleNoteMutation(
  val huddleId: Int,
  val noteId: Int,
) : Mutation<RemoveHuddleNoteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes huddleId and noteId through the generated variables adapter; both are non-null because
   * the document declares them `Int!`.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RemoveHuddleNoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      RemoveHuddleNoteMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" on the Mutation type so the response is read against
   * RemoveHuddleNoteMutationSelections.root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Mutation.type
    )
    .selections(selections = RemoveHuddleNoteMutationSelections.root)
    .build()

  data class Data(
    val removeHuddleNote: RemoveHuddleNote?,
  ) : Mutation.Data

  /**
   * success is nullable, so a null value is kept as null in the parsed result rather than being
   * read as false.
   */
  data class RemoveHuddleNote(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5fff6100077f752b9508e5435458328d8bb636eaf9d89661c9e6dfc9f55eda42"

    /**
     * `${'$'}` keeps the GraphQL variable markers literal inside the Kotlin string.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation removeHuddleNote(${'$'}huddleId: Int!, ${'$'}noteId: Int!) { removeHuddleNote(huddleId: ${'$'}huddleId, noteId: ${'$'}noteId) { success } }"

    const val OPERATION_NAME: String = "removeHuddleNote"
  }
}
