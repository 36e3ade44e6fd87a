/*
 * Describes a huddle for chat. The create function fills it from a public huddle query, and its
 * unread count is handed out only once.
 */
package mba.meet.meetmba.model.chat

import mba.meet.meetmba.PublicHuddleInfoQuery
import mba.meet.meetmba.model.huddle.HuddleState

data class HuddleInfo(
    val id: Int,
    val name: String,
    val unreadMessagesCount: Int,
    val isPublic: Boolean,
    val hasEditableNotes: Boolean,
    val status: String?,
    val membersCount: Int?,
    var isMuted: Boolean
) {
    /**
     * Mutable copy of the starting unread count.
     */
    private var pendingUnreadMessages = unreadMessagesCount

    /**
     * Each read returns the pending count and then sets it to zero, so a count of 5 reads as 5 and
     * then 0.
     */
    val unreadMessages: Int get() = pendingUnreadMessages.apply { pendingUnreadMessages = 0 }

    val huddleState: HuddleState? get() = HuddleState.get(status)

    companion object {

        // A null unread count becomes 0 and a null mute flag becomes false. Notes are editable if
        // the query flags them or if userId matches an admin id that parses as an integer.
        fun create(huddleId: Int, userId: Int, data: PublicHuddleInfoQuery.PublicHuddle): HuddleInfo =
            HuddleInfo(
                huddleId,
                data.name,
                data.unreadMessagesCount ?: 0,
                data.public,
                data.hasEditableNotes || (data.admins?.mapNotNull { it?.huddleUserFields?.id?.toIntOrNull() }
                    ?.contains(userId) ?: false),
                data.relationStatus,
                data.membersCount,
                data.isMuted ?: false
            )

    }
}
