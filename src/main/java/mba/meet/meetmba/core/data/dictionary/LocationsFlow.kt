/*
 * Fetches one page of server locations for a query, using limit and offset for paging, and emits
 * them to the receiving collector as choosing-list items.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun FlowCollector<List<SimpleChoosingListItem>>.locationsFlow (
    withResult: Boolean,
    sharedDictionariesRepositoryApi: SharedDictionariesRepositoryApi,
    query: String,
    limit: Int,
    offset: Int
) {
    // The server's locations with their ids, which the list filters send.
    val locations = sharedDictionariesRepositoryApi.service.getLocations(query, limit, offset).locations?.results.orEmpty()
        .mapNotNull { location -> location?.let { SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name) } }

    // When withResult is false the request is still made, but the collector receives no list.
    if (!withResult) return
    emit(locations)
}
