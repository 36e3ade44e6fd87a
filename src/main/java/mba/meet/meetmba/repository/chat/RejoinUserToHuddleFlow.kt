/*
 * Asks the API to rejoin a user to a huddle, and on success clears the user's removed flag and
 * stores the user locally; emits the outcome if withResult is set.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.User

class RejoinUserToHuddleFlow(
    private val withResult: Boolean,
    private val repository: ChatRepository,
    private val user: User,
    private val huddleId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val response = repository.apolloService.rejoinUserFromHuddle(user.id, huddleId)
        // A missing rejoinUserToHuddle or success value counts as success, so the local store is
        // still updated.
        val removeSuccess = response.rejoinUserToHuddle?.success ?: true
        if (removeSuccess) {
            // This changes the User instance the caller passed in, not a copy.
            user.isRemoved = false
            repository.huddleOptionsDAO.insertUsers(listOf(user))
        }

        if (withResult)
            collector.emit(removeSuccess)
    }
}
