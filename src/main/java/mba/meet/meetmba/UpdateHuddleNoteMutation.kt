/*
 * Describes a GraphQL mutation that changes a huddle note's title and body, for use with the
 * Apollo Kotlin runtime. The runtime reads id(), document() and name() to send the operation and
 * calls serializeVariables to write the four constructor values as variables. It then uses
 * adapter() with rootField() to parse the reply into Data. Data nests UpdateHuddleNote, whose
 * huddleNote wraps the shared huddleNote fragment next to the __typename the document selects.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateHuddleNoteMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateHuddleNoteMutation_VariablesAdapter
import mba.meet.meetmba.selections.UpdateHuddleNoteMutationSelections

/**
 * title and body default to Optional.Absent, so a caller who sets neither sends no value for them.
 * huddleId and noteId have no default, matching the non-null Int! variables in the document.
 */
data class UpdateHuddleNoteMutation(
  val title: Optional<String?> = Optional.Absent,
  val body: Optional<String?> = Optional.Absent,
  val huddleId: Int,
  val noteId: Int,
) : Mutation<UpdateHuddleNoteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateHuddleNoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateHuddleNoteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
    .selections(UpdateHuddleNoteMutationSelections.root)
    .build()

  data class Data(
    val updateHuddleNote: UpdateHuddleNote?,
  ) : Mutation.Data

  data class UpdateHuddleNote(
    val huddleNote: HuddleNote?,
    val success: Boolean?,
  )

  data class HuddleNote(
    val __typename: String,
    val huddleNote: mba.meet.meetmba.fragment.HuddleNote,
  )

  companion object {
    const val OPERATION_ID: String =
        "9b7daf91ccc3b8d34b85b1bda55bc8e7db7190b684c3b8d7f21c98615775b4e9"

    /**
     * The fragment definition is appended because the selection spreads ...huddleNote, and the
     * server needs that definition to resolve it. Editing the selection here without matching the
     * response adapter would break parsing.
     */
    const val OPERATION_DOCUMENT: String = "mutation updateHuddleNote(${'$'}title: String, ${'$'}body: String, ${'$'}huddleId: Int!, ${'$'}noteId: Int!) { updateHuddleNote(title: ${'$'}title, body: ${'$'}body, huddleId: ${'$'}huddleId, noteId: ${'$'}noteId) { huddleNote { __typename ...huddleNote } success } }  fragment huddleNote on HuddleNoteType { noteId title body updatedAt huddle { hasEditableNotes } }"

    const val OPERATION_NAME: String = "updateHuddleNote"
  }
}
