/*
 * Creates a network list via the Apollo service from the type, search query and filters, then
 * emits Unit as a completion signal when withResult is true.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.type.PlaylistGroupType

internal suspend fun NetworkRepository.createListFlowBody(
    withResult: Boolean,
    type: PlaylistGroupType,
    searchQuery: String?,
    filters: HuddleListFilters,
    collector: FlowCollector<Unit>,
) {
    val response = apolloService.createList(type, searchQuery, filters, null, null)
        .createNetworkPlaylist

    // Null or unsuccessful responses throw the default ApiError.
    if (response?.success != true) throw ApiError.default
    if (!withResult) return

    collector.emit(Unit)
}
