/*
 * Emits any locally stored huddle details, then fetches fresh details and admins from the network,
 * emits them, and writes them back to local storage.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.chat.HuddleInfo
import mba.meet.meetmba.model.chat.options.HuddleExtendedInfo
import mba.meet.meetmba.model.user.User

suspend fun ChatRepository.huddleInfoFlow(
    flowCollector: FlowCollector<HuddleExtendedInfo>,
    huddleId: Int,
    myUserId: Int,
    withResult: Boolean
) {
    // A null local result skips this emission; the network fetch runs anyway.
    safeCall { huddleOptionsDAO.getHuddleInfo(huddleId) }?.let {
        flowCollector.emit(it)
    }
    // A missing public huddle throws here, after any cached copy was emitted.
    val result = apolloService.getHuddleInfo(huddleId).publicHuddle ?: throw ApiError.default
    // Admins with missing fields or a non-integer id are dropped; a null list gives none.
    val admins = result.admins?.mapNotNull {
        val userFields = it?.huddleUserFields
        val id = userFields?.id?.toIntOrNull()
        if(userFields != null && id != null) {
            User.create(id, userFields)
        } else null
    } ?: emptyList()
    val huddle = HuddleInfo.create(
        userId = myUserId,
        data = result,
        huddleId = huddleId
    )
    flowCollector.emit(HuddleExtendedInfo(huddle, admins))
    // The stored copy has no unread messages, while the emitted copy keeps the fetched count.
    val withoutStatus = HuddleExtendedInfo(huddle.copy(unreadMessagesCount = 0), admins)
    safeCall { huddleOptionsDAO.insertHuddleExtendedInfo(withoutStatus) }
}
