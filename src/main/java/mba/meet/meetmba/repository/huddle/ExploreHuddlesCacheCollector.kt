/*
 * Stores each received page of huddles through the repository DAO, then updates a caller-shared
 * BooleanRef telling whether another page should be fetched.
 */
package mba.meet.meetmba.repository.huddle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

internal class ExploreHuddlesCacheCollector(
    private val repository: HuddleRepository,
    private val hasNextPage: Ref.BooleanRef,
) :
    FlowCollector<ApiArray<HuddleDTO>> {
    override suspend fun emit(array: ApiArray<HuddleDTO>) {
        repository.safeCall {
            repository.huddleDAO.insert(array.data)
        }
        // An empty page stops paging even when hasNextPage is true.
        hasNextPage.element = array.hasNextPage && array.data.isNotEmpty()
    }
}
