/*
 * Fetches playlists matching the query and emits the returned list unchanged.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun FlowCollector<List<SimpleChoosingListItem>>.emitPlaylists(withResult: Boolean, api: SharedDictionariesRepositoryApi, query: String) {
    val results = api.huddlePlaylistsService.getPlaylists(query)
    // When withResult is false the fetch still runs, but nothing is emitted.
    if (withResult) emit(results)
}
