/*
 * Runs the three initial loads in order, then emits one completion signal only if withResult is
 * true.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

suspend fun HuddleRepository.loadInitialHuddlesFlow(
    collector: FlowCollector<Unit>,
    withResult: Boolean
) {
    loadInitialMyHuddles()
    loadInitialHiddenHuddles()
    loadInitialExploreHuddles()
    if (withResult) collector.emit(Unit)
}
