package mba.meet.meetmba.screen.huddles.list

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

/**
 * Maps a loaded page to its data. The next-page flag is only updated when the request reaches the current offset.
 */
class HuddleListViewModelLoadDataRequestMap1Collector(
    private val collector: FlowCollector<List<HuddleDTO>>,
    private val offset: Int,
    private val limit: Int,
    private val model: HuddleListViewModel
) : FlowCollector<ApiArray<HuddleDTO>> {
    override suspend fun emit(value: ApiArray<HuddleDTO>) {
        // Only a request whose range reaches the model's offset may set hasNextPage, e.g. offset
        // 20 and limit 20 against model offset 40 passes (40 >= 40), while a stale page at offset
        // 0 does not.
        if (offset + limit >= model.offset) {
            model.hasNextPage = value.hasNextPage
        }
        collector.emit(value.data)
    }
}
