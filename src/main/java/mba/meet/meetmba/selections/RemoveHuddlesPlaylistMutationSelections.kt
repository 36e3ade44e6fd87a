/*
 * Gives the selection for the removeHuddlesPlaylist mutation, which passes one playlistId variable
 * and reads back a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RemoveHuddlesPlaylist

object RemoveHuddlesPlaylistMutationSelections {
    /**
     * Listed above root because root's builder reads this list during object initialization, which
     * runs top to bottom.
     */
    private val removeHuddlesPlaylist: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The argument and variable share the name playlistId, so its value is looked up under that
     * key.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeHuddlesPlaylist",
            type = RemoveHuddlesPlaylist.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "playlistId",
                    value = CompiledVariable("playlistId")
                )
            )
        ).selections(
            selections = removeHuddlesPlaylist
        ).build()
    )
}
