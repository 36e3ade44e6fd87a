/*
 * Contract for fetching playlists that match a query as list items.
 */
package mba.meet.meetmba.core.data.dictionary

import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

interface HuddlePlaylistsService {

    suspend fun getPlaylists(query: String): List<SimpleChoosingListItem>
}
