/*
 * Emits the cached current user, if any, then passes every user from the network flow to the same
 * collector, so a cache hit arrives before fresh data.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.v2.UserDTO

internal suspend fun EditProfileRepository.currentUserFieldsFlow(
    collector: FlowCollector<UserDTO>,
    withResult: Boolean,
) {
    val cachedUser = getCurrentUserFromCache()
    if (cachedUser != null) {
        collector.emit(cachedUser)
    }
    getCurrentUserFromNetwork().collect { collector.emit(it) }
}
