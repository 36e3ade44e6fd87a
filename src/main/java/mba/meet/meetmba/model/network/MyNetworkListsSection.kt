/*
 * Exposes the my-network user count together with its playlist entries.
 */
package mba.meet.meetmba.model.network

interface MyNetworkListsSection {
    val myNetworkUsersCount: Int
    val myNetworkPlaylists: List<NetworkListDTO>
}
