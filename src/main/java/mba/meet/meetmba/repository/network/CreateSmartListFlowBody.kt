/*
 * Requests a smart list via the Apollo service and emits Unit when withResult is true.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.type.PlaylistGroupType

internal suspend fun NetworkRepository.createSmartListFlowBody(
    withResult: Boolean,
    type: PlaylistGroupType,
    searchQuery: String?,
    filters: HuddleListFilters,
    collector: FlowCollector<Unit>,
) {
    // The response is discarded, so only a thrown exception signals failure here.
    apolloService.createSmartList(type, searchQuery, filters)
    if (!withResult) return
    collector.emit(Unit)
}
