/*
 * Gives the selection for the removeNetworkPlaylist mutation: one argument in, a nullable success
 * flag out.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RemoveNetworkPlaylist

object RemoveNetworkPlaylistMutationSelections {
    /**
     * Must precede root, since object properties are initialized in order and root reads this
     * list.
     */
    private val removeNetworkPlaylist: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The argument is playlistId, but its value is read from the operation variable named id, so
     * renaming either side alone breaks the binding.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeNetworkPlaylist",
            type = RemoveNetworkPlaylist.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "playlistId",
                    value = CompiledVariable("id")
                )
            )
        ).selections(
            selections = removeNetworkPlaylist
        ).build()
    )
}
