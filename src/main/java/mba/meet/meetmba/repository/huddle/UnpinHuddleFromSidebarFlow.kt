/*
 * Unpins a huddle from the sidebar through the repository's Apollo service and emits the success
 * flag only when withResult is set, treating a missing payload or flag as false.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.unpinHuddleFromSidebarFlow(
    repository: HuddleRepository,
    huddleId: Int,
    withResult: Boolean
) {
    val unpinHuddleFromSidebar =
        repository.apolloService.unpinFromSidebar(huddleId).unpinHuddleFromSidebar

    val success = unpinHuddleFromSidebar?.success ?: false

    if (withResult) {
        emit(success)
    }
}
