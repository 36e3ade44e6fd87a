/*
 * Loads one page of explore huddles from the Apollo service and turns it into an ApiArray of
 * HuddleDTOs, each tagged with the repository's explore expiration id, emitting it only when
 * withResult is true.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal suspend fun HuddleRepository.collectExploreHuddlesFromNetwork(
    collector: FlowCollector<in ApiArray<HuddleDTO>>,
    withResult: Boolean,
    params: RequestParams
) {
    val data = apolloService.getExploreHuddles(params)
    // ordering only advances for items that are actually kept
    var offset = params.offset
    // Null results give an empty list, and entries that are null or lack huddleFields are dropped.
    // For example, offset 20 with [a, null, b] gives a ordering 20 and b ordering 21.
    val results = data.huddles?.results?.map { huddle ->
        val fields = huddle?.huddleFields
        var exploreHuddleDTO: HuddleDTO? = null
        if (huddle != null && fields != null) {
            exploreHuddleDTO = HuddleDTO.create(
                huddleFields = fields,
                hasLast24HoursUpdates = false,
                ordering = offset++
            ).also {
                it.exploreExpirationId = exploreExpirationId
            }
        }
        exploreHuddleDTO
    }?.filterNotNull() ?: listOf()
    // Missing page info counts as no next page.
    val hasNextPage = data.huddles?.pageInfo?.hasNextPage ?: false
    val result = ApiArray(results, hasNextPage)
    if (withResult) collector.emit(result)
}
