/*
 * Groups network playlists into an all-network and a my-network section, each with a user count,
 * built from the sidebar query by create. dispatchLists can later refill both sections from one
 * combined list, and playlists joins them back.
 */
package mba.meet.meetmba.model.network

import mba.meet.meetmba.NetworkSidebarQuery
import mba.meet.meetmba.type.HuddlesPlaylistGroupType

data class NetworkListsDTO @JvmOverloads constructor(
    override val allNetworkUsersCount: Int,
    override val myNetworkUsersCount: Int,
    override var allNetworkPlaylists: List<NetworkListDTO> = emptyList(),
    override var myNetworkPlaylists: List<NetworkListDTO> = emptyList()
) : AllNetworkListsSection,
    MyNetworkListsSection {

    var id: Int = 0

    /**
     * All-network entries come first, then my-network ones.
     */
    val playlists
        get() = allNetworkPlaylists + myNetworkPlaylists

    /**
     * Entries with any other group type are dropped from both sections.
     */
    fun dispatchLists(lists: List<NetworkListDTO>) {
        allNetworkPlaylists = lists.filter { it.groupType == HuddlesPlaylistGroupType.ALL }
        myNetworkPlaylists = lists.filter { it.groupType == HuddlesPlaylistGroupType.MY }
    }

    companion object {

        /**
         * Null lists become empty, null entries are skipped, and missing counts become 0.
         */
        fun create(data: NetworkSidebarQuery.Data) = NetworkListsDTO(
            allNetworkUsersCount = data.usersCount ?: 0,
            myNetworkUsersCount = data.myNetworkCount ?: 0,
            allNetworkPlaylists = data.allNetworkPlaylists?.filterNotNull()?.map {
                NetworkListDTO.create(it.networkPlaylistFields)
            } ?: emptyList(),
            myNetworkPlaylists = data.myNetworkPlaylists?.filterNotNull()?.map {
                NetworkListDTO.create(it.networkPlaylistFields)
            } ?: emptyList()
        )
    }
}
