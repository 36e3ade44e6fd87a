/*
 * Defines a GraphQL query with no variables that asks for a user count, the current user's network
 * count, and two playlist lists, both taken from the networkPlaylists field with groupType ALL and
 * MY. Apollo takes the request text, id and name from document(), id() and name(). It then parses
 * the reply through the response adapter into Data, where each playlist entry wraps the shared
 * NetworkPlaylistFields fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.NetworkSidebarQuery_ResponseAdapter
import mba.meet.meetmba.fragment.NetworkPlaylistFields
import mba.meet.meetmba.selections.NetworkSidebarQuerySelections

class NetworkSidebarQuery() : Query<NetworkSidebarQuery.Data> {
    /**
     * The class has no properties, so equality depends only on the runtime class: any two
     * instances are equal, and hashCode() agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other::class == this::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
                "680f2c14d24f12a884d423b33874fd8e7aa5a53144ae1cfaae08b547e185991d"

        // The aliases allNetworkPlaylists and myNetworkPlaylists are needed because GraphQL does
        // not allow the same field to be selected twice with different arguments under one
        // response key.
        const val OPERATION_DOCUMENT: String = "query networkSidebar { usersCount myNetworkCount allNetworkPlaylists: networkPlaylists(groupType: ALL) { __typename ...networkPlaylistFields } myNetworkPlaylists: networkPlaylists(groupType: MY) { __typename ...networkPlaylistFields } }  fragment networkPlaylistFields on NetworkPlaylistType { id name usersCount groupType isSmart }"

        const val OPERATION_NAME: String = "networkSidebar"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = NetworkSidebarQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder(
                    name = "data",
                    type = mba.meet.meetmba.type.Query.type
            ).selections(NetworkSidebarQuerySelections.root)
                    .build()

    /**
     * Every field is nullable, and the playlist lists may also hold null entries, so callers must
     * check both the list and each element.
     */
    data class Data(
        val usersCount: Int?,
        val myNetworkCount: Int?,
        val allNetworkPlaylists: List<AllNetworkPlaylist?>?,
        val myNetworkPlaylists: List<MyNetworkPlaylist?>?
    ) : Query.Data

    data class AllNetworkPlaylist(
        val __typename: String,
        val networkPlaylistFields: NetworkPlaylistFields
    )

    data class MyNetworkPlaylist(
        val __typename: String,
        val networkPlaylistFields: NetworkPlaylistFields
    )
}
