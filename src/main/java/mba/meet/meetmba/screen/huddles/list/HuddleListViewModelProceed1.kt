/*
 * Runs the optional onFailure callback first, then, when refreshOnFailure is set, asks the model
 * to refresh; the collector and throwable are unused.
 */
package mba.meet.meetmba.screen.huddles.list

import kotlinx.coroutines.flow.FlowCollector

class HuddleListViewModelProceed1(
    private val onFailure: (() -> Unit)?,
    private val refreshOnFailure: Boolean,
    private val model: HuddleListViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>, e: Throwable?) {
        onFailure?.invoke()
        if (refreshOnFailure) {
            model.refreshCurrent(true)
        }
    }
}
