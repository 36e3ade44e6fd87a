/*
 * Gives the selection for the removeUserFromHuddle mutation, which passes huddleId and userId and
 * reads back only a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RemoveUserFromHuddle

object RemoveUserFromHuddleMutationSelections {
    /**
     * Must stay above root, because object properties initialize top to bottom and root embeds
     * this list when it is built.
     */
    private val removeUserFromHuddle: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Both arguments are bound to variables of the same names, so their values are looked up under
     * huddleId and userId.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeUserFromHuddle",
            type = RemoveUserFromHuddle.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "huddleId",
                    value = CompiledVariable("huddleId")
                ),
                CompiledArgument(
                    name = "userId",
                    value = CompiledVariable("userId")
                )
            )
        ).selections(
            selections = removeUserFromHuddle
        ).build()
    )
}
