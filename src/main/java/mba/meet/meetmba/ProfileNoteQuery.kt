/*
 * Describes the profileNote GraphQL query for the Apollo client: fetch one note by its integer id
 * and map the reply into Data. The client takes the operation's identity and text from id(),
 * document() and name(), and writes noteId through serializeVariables. It then parses the response
 * JSON with the adapter from adapter(). rootField() gives the selection tree under the top-level
 * data field, and the companion constants back all three getters.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.ProfileNoteQuery_ResponseAdapter
import mba.meet.meetmba.adapter.ProfileNoteQuery_VariablesAdapter
import mba.meet.meetmba.fragment.UserNote
import mba.meet.meetmba.selections.ProfileNoteQuerySelections

data class ProfileNoteQuery(
  val noteId: Int
) : Query<ProfileNoteQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ProfileNoteQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() lifts the field-by-field Data adapter into one that reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = ProfileNoteQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = mba.meet.meetmba.type.Query.type
  ).selections(ProfileNoteQuerySelections.root)
   .build()

  /**
   * note is null whenever the response carries null for it, so callers must check before using it.
   */
  data class Data(
    val note: Note?
  ) : Query.Data

  /**
   * __typename and the userNote fragment fields (id, title, body, dateModified) are read from the
   * same note object.
   */
  data class Note(
    val __typename: String,
    val userNote: UserNote
  )

  companion object {
    const val OPERATION_ID: String =
        "459bdab1ba4840d28195fc24d2a0f9c02a2860b789a7798528854662cd16bff1"

    const val OPERATION_DOCUMENT: String =
        "query profileNote(\$noteId: Int!) { note(id: \$noteId) { __typename ...userNote } }  fragment userNote on NoteType { id title body dateModified }"

    const val OPERATION_NAME: String = "profileNote"
  }
}
