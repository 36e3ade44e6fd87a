/*
 * Writes every incoming page of huddles into the DAO inside safeCall, and afterwards sets the
 * shared BooleanRef that drives whether paging continues.
 */
package mba.meet.meetmba.repository.huddle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

internal class HiddenHuddlesCacheCollector(
    private val repository: HuddleRepository,
    private val hasNextPage: Ref.BooleanRef,
) :
    FlowCollector<ApiArray<HuddleDTO>> {
    override suspend fun emit(array: ApiArray<HuddleDTO>) {
        repository.safeCall {
            repository.huddleDAO.insert(array.data)
        }
        // Paging ends on an empty page, whatever the server's hasNextPage flag says.
        hasNextPage.element = array.hasNextPage && array.data.isNotEmpty()
    }
}
