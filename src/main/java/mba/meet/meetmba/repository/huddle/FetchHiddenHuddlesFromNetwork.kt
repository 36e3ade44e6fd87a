/*
 * Fetches one page of hidden huddles through the repository's Apollo service. Each non-null result
 * becomes a HuddleDTO stamped with the repository's current hidden-huddles expiration id, and the
 * page is emitted together with its hasNextPage flag.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

internal suspend fun FlowCollector<ApiArray<HuddleDTO>>.fetchHiddenHuddlesFromNetwork(
    withResult: Boolean,
    repository: HuddleRepository,
    params: RequestParams
) {
    val data = repository.apolloService.getHiddenHuddles(params)
    // Ranks continue from the page offset, so offset 20 gives the first kept huddle rank 20; null
    // results are skipped and use up no rank.
    var rank = params.offset
    val huddles = data.huddles?.results?.mapNotNull { result ->
        result?.huddleFields?.let {
            HuddleDTO.create(it, true, rank++).apply {
                this.hiddenHuddlesExpirationId = repository.hiddenHuddlesExpirationId
            }
        }
    } ?: listOf()
    val hasNextPage = data.huddles?.pageInfo?.hasNextPage == true
    val result = ApiArray(huddles, hasNextPage)
    // With withResult false, the page is still fetched and built but never emitted.
    if (withResult) {
        emit(result)
    }
}
