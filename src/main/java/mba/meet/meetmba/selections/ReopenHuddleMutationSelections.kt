/*
 * Gives the selection for the reopenHuddle mutation: one huddleId argument in, a nullable success
 * flag out.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.ReopenHuddle

object ReopenHuddleMutationSelections {
    /**
     * Declared first so it is already built when root, which is initialized after it, embeds it.
     */
    private val reopenHuddle: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The single argument reads the variable of the same name, huddleId.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reopenHuddle",
            type = ReopenHuddle.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "huddleId",
                    value = CompiledVariable("huddleId")
                )
            )
        ).selections(
            selections = reopenHuddle
        ).build()
    )
}
