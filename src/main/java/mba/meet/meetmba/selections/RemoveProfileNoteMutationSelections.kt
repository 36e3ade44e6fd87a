/*
 * Gives the selection for the removeNote mutation, which passes a single id and reads back a
 * nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RemoveNote

object RemoveProfileNoteMutationSelections {
    /**
     * Declared before root, which reads it during in-order object initialization.
     */
    private val removeNote: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The argument is named id but gets its value from the variable noteId.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeNote",
            type = RemoveNote.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "id",
                    value = CompiledVariable("noteId")
                )
            )
        ).selections(
            selections = removeNote
        ).build()
    )
}
