/*
 * Emits a huddle's cached members from the huddle options DAO, sorted by name, as one final page.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.user.User

internal suspend fun FlowCollector<ApiArray<User>>.emitHuddleMembers(
    repository: ChatRepository,
    huddleId: Int,
) {
    // If there is no stored record or member list, it returns without emitting.
    val members = repository.huddleOptionsDAO.getHuddleMembers(huddleId)?.members
        ?: return
    val sortedList = members.sortedBy { it.name }
    emit(ApiArray(data = sortedList, hasNextPage = false))
}
