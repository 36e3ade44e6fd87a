/*
 * Defines the huddleNotes GraphQL query for an Apollo client. An instance holds the variables, and
 * serializeVariables passes them to the generated variables adapter. OPERATION_DOCUMENT is the
 * query text, and id() and name() return the companion constants. adapter() parses the reply into
 * Data, where each note holds the huddleNote fragment fields.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.HuddleNotesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.HuddleNotesQuery_VariablesAdapter
import mba.meet.meetmba.selections.HuddleNotesQuerySelections

/**
 * huddleId is required, matching Int! in the document. search defaults to Optional.Absent, which
 * Apollo keeps distinct from an explicit Optional.Present(null).
 */
data class HuddleNotesQuery(
  val huddleId: Int,
  val search: Optional<String?> = Optional.Absent
) : Query<HuddleNotesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HuddleNotesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = HuddleNotesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is the data field of the schema Query type, with this operation's compiled
    // selection set attached.
    return CompiledField.Builder(name = "data", type = mba.meet.meetmba.type.Query.type)
        .selections(selections = HuddleNotesQuerySelections.root)
        .build()
  }

  /**
   * The list itself may be null. Each entry has noteId, title, body, updatedAt and
   * huddle.hasEditableNotes through the fragment.
   */
  data class Data(
    val huddleNotes: List<HuddleNote>?
  ) : Query.Data

  data class HuddleNote(
    val __typename: String,
    val huddleNote: mba.meet.meetmba.fragment.HuddleNote
  )

  companion object {
    const val OPERATION_DOCUMENT: String = "query huddleNotes(${'$'}huddleId: Int!, ${'$'}search: String) { huddleNotes(huddleId: ${'$'}huddleId, search: ${'$'}search) { __typename ...huddleNote } }  fragment huddleNote on HuddleNoteType { noteId title body updatedAt huddle { hasEditableNotes } }"

    const val OPERATION_ID: String = "b3fee5964b741af22bd777519ba3084ba4403746727eb7518caa660a4d0676fd"

    const val OPERATION_NAME: String = "huddleNotes"
  }
}
