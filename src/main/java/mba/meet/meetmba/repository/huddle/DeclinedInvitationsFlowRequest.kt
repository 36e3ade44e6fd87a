/*
 * Fetches one page of declined invitations from the repository's Apollo service, maps each result
 * to a HuddleDTO, and emits the page as an ApiArray to a flow collector.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.repository.RequestParams

class DeclinedInvitationsFlowRequest(
    private val withResult: Boolean,
    private val repository: HuddleRepository,
    private val params: RequestParams
) {
    suspend operator fun invoke(collector: FlowCollector<ApiArray<HuddleDTO>>) {
        val data = repository.apolloService.getDeclinedInvitations(params)

        val huddles = data.huddles
        // Null entries and entries without huddleFields are skipped, and a null huddles or results
        // gives an empty list.
        val list = huddles?.results?.mapNotNull {
            it?.huddleFields?.let {
                HuddleDTO.create(it, false)
            }
        } ?: emptyList()

        val response = ApiArray(
            list,
            huddles?.pageInfo?.hasNextPage ?: false
        )

        // When withResult is false, the query still runs but nothing is emitted.
        if (withResult) {
            collector.emit(response)
        }
    }
}
