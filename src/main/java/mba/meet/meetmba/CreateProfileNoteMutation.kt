/*
 * Describes a GraphQL mutation that creates a note from a title, a body and a user id, for the
 * Apollo runtime to send and decode. The runtime writes the three constructor values as variables
 * through serializeVariables, sends the operation text or its id, and reads the reply through
 * adapter() into Data, then CreateNote, then Note. The note's own fields live in the UserNote
 * fragment. rootField links the selection tree to the schema's Mutation root type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.CreateProfileNoteMutation_ResponseAdapter
import mba.meet.meetmba.adapter.CreateProfileNoteMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserNote
import mba.meet.meetmba.selections.CreateProfileNoteMutationSelections

data class CreateProfileNoteMutation(val title: String, val body: String, val userId: Int) :
    Mutation<CreateProfileNoteMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The generated variables adapter reads title, body and userId from this instance. All
        // three are non-null, which matches the String!, String! and Int! declarations in the
        // operation text.
        CreateProfileNoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateProfileNoteMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = mba.meet.meetmba.type.Mutation.type
    ).selections(CreateProfileNoteMutationSelections.root).build()

    /**
     * createNote is nullable, so callers must handle a null result before they read success or
     * note.
     */
    data class Data(val createNote: CreateNote?) : Mutation.Data

    data class CreateNote(val success: Boolean?, val note: Note?)

    /**
     * __typename is kept because the document asks for it before the userNote spread. The
     * fragment's id, title, body and dateModified are read into userNote.
     */
    data class Note(
        val __typename: String,
        val userNote: UserNote
    )
    companion object {
        const val OPERATION_ID: String =
            "22e1a415ab7dc7d6ea3b879800bda6a84e5a95e800e14973c5c6caa93f9e6199"
        /**
         * The dollar signs are escaped so Kotlin does not treat $title and the others as string
         * templates. The userNote fragment definition sits in the same string, so the sent text is
         * complete on its own.
         */
        const val OPERATION_DOCUMENT: String =
            ("mutation createProfileNote(\$title: String!, \$body: String!, \$userId: Int!) { createNote(title: \$title, body: \$body, userId: \$userId) { success note { __typename ...userNote } } }  fragment userNote on NoteType { id title body dateModified }")

        const val OPERATION_NAME: String = "createProfileNote"
    }
}
