/*
 * Gives the selection for the removeProfession mutation, which sends one identifier and reads back
 * a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RemoveProfession

object RemoveProfessionMutationSelections {
    /**
     * Kept above root because root reads it while the object initializes its properties in order.
     */
    private val removeProfession: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The argument userProfessionId takes its value from the variable professionId, so the value
     * must be supplied under professionId, not under the argument's name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeProfession",
            type = RemoveProfession.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "userProfessionId",
                    value = CompiledVariable("professionId")
                )
            )
        ).selections(
            selections = removeProfession
        ).build()
    )
}
