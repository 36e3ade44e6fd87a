/*
 * Sends a pin-to-sidebar request for one huddle through the repository's Apollo service and emits
 * whether it succeeded, but only when withResult is set.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.PinHuddleToSidebarMutation

/**
 * pinHuddleToSidebarFlow Block
 */

@Suppress("IMPLICIT_CAST_TO_ANY")
internal suspend fun FlowCollector<@JvmSuppressWildcards Boolean>.pinHuddleToSidebarFlow(
    repository: HuddleRepository,
    huddleId: Int,
    withResult: Boolean) {
    val data: PinHuddleToSidebarMutation.Data = repository.apolloService.pinToSidebar(huddleId)
   when(withResult) {
       // A missing result or success flag counts as false.
       true -> emit(data.pinHuddleToSidebar?.success ?: false)
       false -> return
   }
}
