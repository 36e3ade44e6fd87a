/*
 * Declares a GraphQL query that fetches a single huddle note, addressed by a huddle id and a note
 * id, both required. The variables adapter serializes the two fields. The response adapter builds
 * Data, whose nullable huddleNote wraps the fragment data together with __typename.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.HuddleNoteQuery_ResponseAdapter
import mba.meet.meetmba.adapter.HuddleNoteQuery_VariablesAdapter
import mba.meet.meetmba.selections.HuddleNoteQuerySelections

data class HuddleNoteQuery(
  val huddleId: Int,
  val noteId: Int,
) : Query<HuddleNoteQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      HuddleNoteQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = HuddleNoteQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Query.type
  ).selections(
    HuddleNoteQuerySelections.root
  ).build()

  data class Data(
    val huddleNote: HuddleNote?,
  ) : Query.Data

  /**
   * The fragment type is written with its full package name because this nested class has the same
   * simple name, HuddleNote.
   */
  data class HuddleNote(
    val __typename: String,
    val huddleNote: mba.meet.meetmba.fragment.HuddleNote,
  )

  companion object {
    const val OPERATION_ID: String =
        "8156689475e2b04b7233651067ea6b25b3a97f69e32c0ceee0d0e5a6a5a4c3c5"

    /**
     * The fragment selects noteId, title, body and updatedAt, plus the owning huddle's
     * hasEditableNotes flag.
     */
    const val OPERATION_DOCUMENT: String =
        "query huddleNote(${'$'}huddleId: Int!, ${'$'}noteId: Int!) { huddleNote(huddleId: ${'$'}huddleId, noteId: ${'$'}noteId) { __typename ...huddleNote } }  fragment huddleNote on HuddleNoteType { noteId title body updatedAt huddle { hasEditableNotes } }"

    const val OPERATION_NAME: String = "huddleNote"
  }
}
