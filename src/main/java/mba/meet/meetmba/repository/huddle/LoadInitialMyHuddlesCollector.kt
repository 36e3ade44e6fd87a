package mba.meet.meetmba.repository.huddle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

/**
 * hasNextPage is a mutable holder, so the caller can read the flag written by emit once collection
 * ends.
 */
internal class LoadInitialMyHuddlesCollector(private val repository: HuddleRepository, private val hasNextPage: Ref.BooleanRef
) : FlowCollector<ApiArray<HuddleDTO>> {

    override suspend fun emit(value: ApiArray<HuddleDTO>) {
        repository.safeCall(loadInitialMyHuddlesBlock(repository, value))
        // Another page is only expected when the server says so and this page was not empty
        hasNextPage.element = value.hasNextPage && value.data.isNotEmpty()
    }
}
