/*
 * Gives the selection for the removeHuddleNote mutation, which sends huddleId and noteId and reads
 * back only a success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RemoveHuddleNote

object RemoveHuddleNoteMutationSelections {
    /**
     * A nullable Boolean, so a response where success is null still fits. It must stay above root
     * because object properties initialize in textual order.
     */
    private val removeHuddleNote: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Argument names match their variable names here.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeHuddleNote",
            type = RemoveHuddleNote.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "huddleId",
                    value = CompiledVariable("huddleId")
                ),
                CompiledArgument(
                    name = "noteId",
                    value = CompiledVariable("noteId")
                )
            )
        ).selections(
            selections = removeHuddleNote
        ).build()
    )
}
