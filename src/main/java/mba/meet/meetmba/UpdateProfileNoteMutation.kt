/*
 * Sends a GraphQL mutation that edits one note by id and reads back the updated note and a success
 * flag. Apollo writes the three variables via serializeVariables and posts the text from
 * document(). It parses the reply with adapter() into Data, UpdateNote and Note, and rootField()
 * describes the same selection under the Mutation type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateProfileNoteMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateProfileNoteMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserNote
import mba.meet.meetmba.selections.UpdateProfileNoteMutationSelections

/**
 * noteId is required to match Int! in the document, while title and body default to
 * Optional.Absent so either can be left out of the request.
 */
@Suppress("NAME_SHADOWING")
data class UpdateProfileNoteMutation(
  val title: Optional<String?> = Optional.Absent,
  val body: Optional<String?> = Optional.Absent,
  val noteId: Int
) : Mutation<UpdateProfileNoteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UpdateProfileNoteMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = UpdateProfileNoteMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(UpdateProfileNoteMutationSelections.root).build()

  data class Data(
    val updateNote: UpdateNote?
  ) : Mutation.Data

  data class UpdateNote(
    val note: Note?,
    val success: Boolean?
  )

  data class Note(
    val __typename: String,
    val userNote: UserNote
  )
  companion object {
    const val OPERATION_ID: String =
        "85c6f821fccbf837122af1699b178d8395ef3156c7a45e3d5e2aada19d20252e"

    /**
     * The noteId variable is passed as the id argument of updateNote, so renaming either side must
     * be done in both the document and the variables.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation updateProfileNote(${'$'}title: String, ${'$'}body: String, ${'$'}noteId: Int!) { updateNote(title: ${'$'}title, body: ${'$'}body, id: ${'$'}noteId) { note { __typename ...userNote } success } }  fragment userNote on NoteType { id title body dateModified }"

    const val OPERATION_NAME: String = "updateProfileNote"
  }
}
