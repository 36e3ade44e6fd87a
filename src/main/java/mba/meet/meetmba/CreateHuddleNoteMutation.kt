/*
 * Defines a GraphQL mutation that sends a title, body and huddle id and reads back a success flag
 * and the created note. serializeVariables passes the constructor values to the variables adapter,
 * while adapter() and rootField() describe how response JSON becomes Data. The query text, id and
 * name are fixed constants.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.CreateHuddleNoteMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateHuddleNoteMutation_VariablesAdapter
import mba.meet.meetmba.selections.CreateHuddleNoteMutationSelections

data class CreateHuddleNoteMutation(
  val title: String,
  val body: String,
  val huddleId: Int
) : Mutation<CreateHuddleNoteMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateHuddleNoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateHuddleNoteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      mba.meet.meetmba.type.Mutation.type).selections(CreateHuddleNoteMutationSelections.root).build()

  /**
   * createHuddleNote, success and huddleNote are all nullable, so callers must handle each being
   * absent.
   */
  data class Data(
    val createHuddleNote: CreateHuddleNote?
  ) : Mutation.Data

  data class CreateHuddleNote(
    val success: Boolean?,
    val huddleNote: HuddleNote?
  )

  /**
   * __typename is stored beside the fragment data because the document requests it next to
   * ...huddleNote.
   */
  data class HuddleNote(
    val __typename: String,
    val huddleNote: mba.meet.meetmba.fragment.HuddleNote
  )

  companion object {
    const val OPERATION_ID: String =
        "6a6738809773f8f87ce7e479581fd695baf508708ce48dffb7e51d2f490c740b"

    const val OPERATION_NAME: String = "createHuddleNote"

    /**
     * The dollar signs are escaped so Kotlin keeps them literal instead of treating them as string
     * templates.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation createHuddleNote(\$title: String!, \$body: String!, \$huddleId: Int!) { createHuddleNote(title: \$title, body: \$body, huddleId: \$huddleId) { success huddleNote { __typename ...huddleNote } } }  fragment huddleNote on HuddleNoteType { noteId title body updatedAt huddle { hasEditableNotes } }"
  }
}
