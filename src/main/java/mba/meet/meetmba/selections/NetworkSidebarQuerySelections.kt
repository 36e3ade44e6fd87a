/*
 * Describes the response shape of a query that reads two counts and two groups of network
 * playlists in one request. The server field networkPlaylists is selected twice, once with
 * groupType ALL and once with groupType MY. The two aliases give each call its own response key.
 * Both groups take their item fields from networkPlaylistFieldsSelections through a
 * NetworkPlaylistType fragment.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.networkPlaylistFieldsSelections
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.NetworkPlaylistType

object NetworkSidebarQuerySelections {
    /**
     * Item selection for the ALL group: __typename plus a fragment whose fields apply when
     * __typename is NetworkPlaylistType.
     */
    private val allNetworkPlaylists: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "NetworkPlaylistType",
            possibleTypes = listOf("NetworkPlaylistType")
        )
        .selections(networkPlaylistFieldsSelections.root)
        .build()
    )

    /**
     * Same contents as allNetworkPlaylists, but a separate list, embedded by the MY group.
     */
    private val myNetworkPlaylists: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "NetworkPlaylistType",
            possibleTypes = listOf("NetworkPlaylistType")
        )
        .selections(networkPlaylistFieldsSelections.root)
        .build()
    )

    /**
     * The groupType values are literals rather than variables, so this tree always requests
     * exactly the ALL and MY groups. Without the aliases, both selections would collide on the key
     * networkPlaylists. usersCount and myNetworkCount are nullable Int.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "usersCount",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "myNetworkCount",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "networkPlaylists",
            type = NetworkPlaylistType.type.list()
        )
        .alias("allNetworkPlaylists")
        .arguments(
            listOf(
                CompiledArgument(
                    name = "groupType",
                    value = "ALL"
                )
            )
        )
        .selections(allNetworkPlaylists)
        .build(),
        CompiledField.Builder(
            name = "networkPlaylists",
            type = NetworkPlaylistType.type.list()
        )
        .alias("myNetworkPlaylists")
        .arguments(
            listOf(
                CompiledArgument(
                    name = "groupType",
                    value = "MY"
                )
            )
        )
        .selections(myNetworkPlaylists)
        .build()
    )
}
