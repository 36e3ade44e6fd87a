/*
 * Describes the profileNotes GraphQL query for the Apollo client: list the notes of one user,
 * passing the constructor's id as the userId argument. The client takes the operation's identity
 * and text from id(), document() and name(), and writes the id variable through
 * serializeVariables. It then parses the reply with the adapter from adapter(). rootField()
 * supplies the selection tree under data, and the companion constants back the three getters.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.ProfileNotesQuery_ResponseAdapter
import mba.meet.meetmba.adapter.ProfileNotesQuery_VariablesAdapter
import mba.meet.meetmba.fragment.UserNote
import mba.meet.meetmba.selections.ProfileNotesQuerySelections

data class ProfileNotesQuery(
  val id: Int
) : Query<ProfileNotesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ProfileNotesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() lifts the field-by-field Data adapter into one that reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = ProfileNotesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = mba.meet.meetmba.type.Query.type
  ).selections(ProfileNotesQuerySelections.root)
   .build()

  /**
   * notes may be null as a whole, but each list element is a non-null Note, so a null entry in the
   * reply would fail parsing.
   */
  data class Data(
    val notes: List<Note>?
  ) : Query.Data

  /**
   * Each Note pairs __typename with the userNote fragment fields read from the same JSON object.
   */
  data class Note(
    val __typename: String,
    val userNote: UserNote
  )

  companion object {
    const val OPERATION_ID: String =
        "3cb988f85b0d15cc646197017c66dc8b323ae9e4b0985b456fdc7a89cde6415f"

    const val OPERATION_DOCUMENT: String =
        "query profileNotes(\$id: Int!) { notes(userId: \$id) { __typename ...userNote } }  fragment userNote on NoteType { id title body dateModified }"

    const val OPERATION_NAME: String = "profileNotes"
  }
}
