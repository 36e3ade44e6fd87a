/*
 * Removes a user from a huddle on the server, saves them locally as removed on success, and emits
 * the outcome only when a result is wanted.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.User

internal suspend fun ChatRepository.removeUserFromHuddleFlow(
    withResult: Boolean,
    user: User,
    huddleId: Int,
    collector: FlowCollector<Boolean>
) {
    // A missing success flag is treated as a successful removal
    val result = apolloService.removeUserFromHuddle(
        user.id,
        huddleId
    ).removeUserFromHuddle?.success ?: true
    if (result) {
        user.isRemoved = true
        // Stores the flagged user so the local record shows the removal.
        huddleOptionsDAO.insertUsers(listOf(user))
    }
    if (!withResult) return
    collector.emit(result)
}
