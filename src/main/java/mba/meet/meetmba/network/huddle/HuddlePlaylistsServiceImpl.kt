/*
 * Supplies searchable playlist choices by fetching the huddle sidebar once and keeping only the
 * non-smart playlists from its all, explore and my groups. Later calls filter that list by name.
 * The cache is held by the instance and never cleared here, so a fresh list needs a new instance.
 */
package mba.meet.meetmba.network.huddle

import com.apollographql.apollo3.ApolloClient
import mba.meet.meetmba.HuddlesSidebarQuery
import mba.meet.meetmba.core.data.dictionary.HuddlePlaylistsService
import mba.meet.meetmba.core.data.network.apollo.service.ApolloService
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem
import mba.meet.meetmba.model.huddle.HuddleListDTO
import mba.meet.meetmba.model.huddle.lists.HuddleListsDTO

class HuddlePlaylistsServiceImpl(apolloClient: ApolloClient) : ApolloService(apolloClient),
    HuddlePlaylistsService {

    /**
     * Null until the first fetch completes. A request that throws skips the also block and leaves
     * it null, so the next call tries again.
     */
    private var cachedPlaylists: List<HuddleListDTO>? = null

    override suspend fun getPlaylists(query: String): List<SimpleChoosingListItem> {
        // Non-smart playlists are fetched once and then served from the cache
        val playlists = cachedPlaylists ?: processRequest(HuddlesSidebarQuery())
            .let { HuddleListsDTO.create(it) }
            .let {
                val all = it.allHuddlesPlaylists.filter { p -> !p.isSmart }
                val explore = it.exploreHuddlesPlaylists.filter { p -> !p.isSmart }
                val my = it.myHuddlesPlaylists.filter { p -> !p.isSmart }
                // Order is all, then explore, then my. Plus does not remove duplicates, so a
                // playlist found in more than one group appears once per group.
                all + explore + my
            }
            .also { cachedPlaylists = it }

        // Case-insensitive substring match. An empty query matches every cached playlist.
        return playlists.filter { it.name.contains(query, ignoreCase = true) }
    }
}
