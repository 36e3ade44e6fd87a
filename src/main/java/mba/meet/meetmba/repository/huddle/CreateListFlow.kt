/*
 * Creates a huddle playlist of the given type from a search query and filters, and emits Unit once
 * success is confirmed.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.type.PlaylistGroupType

internal suspend fun HuddleRepository.createListFlow(
    collector: FlowCollector<Unit>,
    withResult: Boolean,
    type: PlaylistGroupType,
    searchQuery: String,
    filters: HuddleListFilters
) {

    val createdPlaylist = apolloService.createList(type, searchQuery, filters).createHuddlesPlaylist

    // A null createHuddlesPlaylist, or a success that is not true, throws ApiError.default; when
    // withResult is false, success completes without emitting.
    if (createdPlaylist?.success == true) {
        if (withResult) {
            collector.emit(Unit)
        }
    } else throw ApiError.default
}
