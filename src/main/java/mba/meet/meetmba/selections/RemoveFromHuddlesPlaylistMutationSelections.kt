/*
 * Lists, as Apollo compiled selections, the fields read back from the removeFromHuddlesPlaylist
 * mutation: a success flag and the updated playlist, whose fields come from the shared
 * huddlesPlaylistFields fragment. The nested lists are built bottom-up, each handed to its parent
 * field's selections, and root is the entry point.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddlesPlaylistFieldsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddlesPlaylistType
import mba.meet.meetmba.type.RemoveFromHuddlesPlaylist

object RemoveFromHuddlesPlaylistMutationSelections {
    /**
     * Declared before the lists that use it because object properties initialize in textual order,
     * so it would still be null if a parent read it before it was set. __typename is non-null so
     * the fragment, limited to HuddlesPlaylistType, can be matched against the returned type.
     */
    private val playlist: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "HuddlesPlaylistType",
            possibleTypes = listOf(
                "HuddlesPlaylistType"
            )
        ).selections(
            selections = huddlesPlaylistFieldsSelections.root
        ).build()
    )
    private val removeFromHuddlesPlaylist: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "playlist",
            type = HuddlesPlaylistType.type
        ).selections(
            selections = playlist
        ).build()
    )

    /**
     * Both arguments read operation variables with the same names, huddles and playlistId.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeFromHuddlesPlaylist",
            type = RemoveFromHuddlesPlaylist.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "huddles",
                    value = CompiledVariable("huddles")
                ),
                CompiledArgument(
                    name = "playlistId",
                    value = CompiledVariable("playlistId")
                )
            )
        ).selections(
            selections = removeFromHuddlesPlaylist
        ).build()
    )
}
