/*
 * Gives the selection for the renamePinnedHuddle mutation, which sends huddleId and newName and
 * reads back a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RenamePinnedHuddle

object RenamePinnedHuddleMutationSelections {
    /**
     * Placed above root because root reads it when the object's properties initialize in order.
     */
    private val renamePinnedHuddle: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Argument names and variable names match one to one, so the values come from the huddleId and
     * newName variables.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "renamePinnedHuddle",
            type = RenamePinnedHuddle.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "huddleId",
                    value = CompiledVariable("huddleId")
                ),
                CompiledArgument(
                    name = "newName",
                    value = CompiledVariable("newName")
                )
            )
        ).selections(
            selections = renamePinnedHuddle
        ).build()
    )
}
