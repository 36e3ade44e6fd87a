/*
 * When invoked, asks the model to refresh its current data if refreshOnSuccess is set; the
 * collector and throwable are ignored.
 */
package mba.meet.meetmba.screen.huddles.list

import kotlinx.coroutines.flow.FlowCollector

class HuddleListViewModelUnhideHuddle3(
    private val refreshOnSuccess: Boolean,
    private val model: HuddleListViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>, e: Throwable?) {
        if (refreshOnSuccess) {
            model.refreshCurrent(true)
        }
    }
}
