/*
 * Presents a flow of paged API responses as a flow of plain huddle lists: each collect call
 * subscribes to the wrapped flow through a collector carrying offset, limit and the model, which
 * unwraps every page.
 */
package mba.meet.meetmba.screen.huddles.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

class HuddleListViewModelLoadDataRequestMap1(
    private val flow: Flow<ApiArray<HuddleDTO>>, private val offset: Int, private val limit: Int,
    private val model: HuddleListViewModel
) : Flow<List<HuddleDTO>> {
    override suspend fun collect(collector: FlowCollector<List<HuddleDTO>>) {
        flow.collect(
            HuddleListViewModelLoadDataRequestMap1Collector(
                collector, offset, limit,
                model
            )
        )
    }
}
