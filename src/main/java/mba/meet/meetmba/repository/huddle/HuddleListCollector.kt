/*
 * Fetches one page of a huddle playlist through the repository's Apollo service and turns it into
 * an ApiArray of HuddleDTOs, emitting it only when withResult is set.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.HuddlesPlaylistQuery
import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal suspend fun FlowCollector<ApiArray<HuddleDTO>>.collectHuddleList(
    repository: HuddleRepository,
    id: Int,
    params: RequestParams,
    withResult: Boolean
) {
    val data = repository.apolloService.getHuddleList(id, params)
    val result = ApiArray(
        data.huddlesPlaylist?.huddles?.results?.map {
            // Null entries and entries without huddleFields are dropped instead of failing the
            // whole page; missing pageInfo counts as no next page.
            HuddleDTO.create(it?.huddleFields ?: return@map null, true)
        }?.filterNotNull() ?: emptyList(),
        data.huddlesPlaylist?.huddles?.pageInfo?.hasNextPage ?: false
    )
    if (withResult) emit(result)
}
