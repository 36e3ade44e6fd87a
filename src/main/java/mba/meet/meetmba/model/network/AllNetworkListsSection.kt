/*
 * Exposes the all-network user count together with its playlist entries.
 */
package mba.meet.meetmba.model.network

interface AllNetworkListsSection {
    val allNetworkUsersCount: Int
    val allNetworkPlaylists: List<NetworkListDTO>
}
